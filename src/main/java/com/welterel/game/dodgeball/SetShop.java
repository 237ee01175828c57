/*
 * Handles the set tab for seven character sets, each with a preview animation 200 + i held in
 * setView. Code-100 taps select a set from its button suffix, then selectSet calls
 * updateSetSelection to redraw the frame and buttons, and refreshSetView to play the selected
 * set's preview. buySet checks Wallet.cash, spends it and marks the set owned. initSetPrices must
 * run before prices are read, and updateSetIcons must load the animations into setView before any
 * restart.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.animation.AnimationRenderer;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.event.ElementEvent;
import com.welterel.display.StageTracker;

//=========================================================================================
// SetShop
// Handles functional logic of set menu interaction
//============================================================================================
public final class SetShop {

    /**
     * Indexed by set number 0-6, parallel to setPrices; initSetPrices sets ownedSets[0] and
     * equippedSets[equippedSetIndex] to true.
     */
    public static boolean[] ownedSets = new boolean[7];
    public static boolean[] equippedSets = new boolean[7];

    public static final int[] setPrices = new int[7];
    /**
     * Set whose preview updateSetSelection restarts.
     */
    public static int equippedSetIndex = 0;
    public static int selectedSet = 0;

    /**
     * Created when the class is initialised, using whatever DodgeballGame.batch holds at that
     * moment.
     */
    public static AnimationRenderer setView = new AnimationRenderer(DodgeballGame.batch);

    /**
     * Prices rise from 0 for set 0 to 30000 for set 6.
     */
    public static void initSetPrices() {
        setPrices[0] = 0;
        setPrices[1] = 300;
        setPrices[2] = 500;
        setPrices[3] = 5000;
        setPrices[4] = 10000;
        setPrices[5] = 20000;
        setPrices[6] = 30000;

        ownedSets[0] = true;
        equippedSets[equippedSetIndex] = true;
    }

    private static void selectSet(int index) {
        // Indices outside 0-6 are ignored.
        if (index >= 0 && index < 7) {
            selectedSet = index;
            // Order matters: updateSetSelection starts the equipped set's preview, then
            // refreshSetView replaces it with the selected set's, so the selected preview is the
            // one that plays.
            updateSetSelection();
            refreshSetView();
        }
    }

    public static void onSetShopEvent(ElementEvent evt) {
        if (evt.code == 100) {
            if (evt.elementName.startsWith("btnSet_")) {
                // 7 is the length of "btnSet_"; the price-frame branch uses 14 for
                // "btnPriceFrame_".
                int setIndex = Integer.parseInt(evt.elementName.substring(7));
                selectSet(setIndex);
            } else if (evt.elementName.startsWith("btnPriceFrame_")) {
                int setInfoIndex = Integer.parseInt(evt.elementName.substring(14));
                if (setInfoIndex >= 0 && setInfoIndex < 7) {
                    selectSet(setInfoIndex);
                }
            }
        }
    }

    public static void updateSetIcons() {
        // Copies the set preview animations (IDs 200-206) into the set renderer.
        for (int i = 0; i < 7; i++) {
            // Set 0 maps to animation 200 and set 6 to 206.
            int setAnimID = i + 200;
            setView.put(setAnimID, AnimationCache.copyOf(setAnimID));
        }
    }

    public static void refreshSetView() {
        // Stops every preview before restarting the one for selectedSet, so only that one plays.
        setView.stopAll();
        setView.restart(selectedSet + 200);
    }

    // Shows the one buy/equip/unequip button that fits the selected set,
    // then the equip badges of all sets.
    public static void refreshSetButtons() {
        MallAssets.mallGroup.findElement("btnBuy").active = false;
        MallAssets.mallGroup.findElement("btnUnEquip").active = false;
        MallAssets.mallGroup.findElement("btnEquip").active = false;

        for (int i = 0; i < 7; i++) {
            SetShopAssets.setShopPack.findElement("imgEquip_" + Integer.toString(i)).active = false;
            SetShopAssets.setShopPack.findElement("imgEquiped_" + Integer.toString(i)).active = false;
            SetShopAssets.setShopPack.findElement("imgUnequip_" + Integer.toString(i)).active = false;
        }

        // A negative selection leaves every button and badge hidden.
        if (selectedSet < 0) {
            return;
        }

        // Owned and equipped offers unequip, owned alone offers equip, and neither offers buy;
        // equipped but not owned shows none.
        if (ownedSets[selectedSet] && equippedSets[selectedSet]) {
            MallAssets.mallGroup.findElement("btnUnEquip").active = true;
        } else if (ownedSets[selectedSet] && !equippedSets[selectedSet]) {
            MallAssets.mallGroup.findElement("btnEquip").active = true;
        } else if (!ownedSets[selectedSet] && !equippedSets[selectedSet]) {
            MallAssets.mallGroup.findElement("btnBuy").active = true;
        }

        // Badges are set for every set: the equipped badge for owned equipped sets, and the equip
        // badge for owned unequipped ones.
        if (selectedSet >= 0) {
            for (int i = 0; i < 7; i++) {
                if (ownedSets[i] && equippedSets[i]) {
                    SetShopAssets.setShopPack.findElement("imgEquiped_" + Integer.toString(i)).active = true;
                } else if (ownedSets[i] && !equippedSets[i]) {
                    SetShopAssets.setShopPack.findElement("imgEquip_" + Integer.toString(i)).active = true;
                } else if ((ownedSets[i] || equippedSets[i]) && !ownedSets[i]) {
                    // Equipped but not owned: no badge is shown.
                }
            }
        }
    }

    static void buySet() {
        // The current step is stored before a possible jump to step 5 or 6.
        Wallet.savedValue = StageTracker.getCurrentStep();

        if (selectedSet >= 0 && selectedSet < 7) {
            // Example: set 3 costs 5000; with 4000 cash the stage goes to step 6, and with 12000
            // cash 5000 is spent and set 3 becomes owned.
            if (Wallet.cash < setPrices[selectedSet]) {
                // not enough cash
                StageTracker.gotoStep(6);
            } else {
                Wallet.spendCash(setPrices[selectedSet]);
                AudioCache.playSound("audio/cash.mp3");
                ownedSets[selectedSet] = true;
            }
        } else {
            // An index outside 0-6 goes to step 5 instead of buying.
            StageTracker.gotoStep(5);
        }
    }

    static void updateSetSelection() {
        if (Wallet.activeTab == 2) {
            MallAssets.mallGroup.findElement("imgFacelifeButtonSelectedPic").active = true;
        }

        setView.stopAll();
        // Shows the equipped set's preview; when called from selectSet, it is replaced by the
        // selected set's preview right after.
        setView.restart(equippedSetIndex + 200);

        // An index of 7 or more wraps to 0 before the frames are drawn.
        if (selectedSet >= 7) {
            selectedSet = 0;
        }

        for (int i = 0; i < 7; i++) {
            BasicElement frame = (BasicElement) SetShopAssets.setShopPack.findElement("imgSelectedFrame_" + Integer.toString(i));
            if (frame != null) {
                frame.active = false;
                if (selectedSet == i) {
                    frame.active = true;
                }
            }
        }

        // The buttons depend on the frame selection just drawn, so they are refreshed last.
        refreshSetButtons();
    }

}
