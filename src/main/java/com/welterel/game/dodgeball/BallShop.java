/*
 * Keeps the ball shop's state in static arrays for seven balls, indexed 0 to 6, and turns taps on
 * the ball menu into selection and purchase. An event with code 100 is routed by element name: the
 * buy button calls buyBall, and a ball or price-frame button has its numeric suffix parsed and
 * passed to selectBall. Selecting redraws the selection frame and ball picture, then
 * refreshBallButtons shows at most one of buy, equip or unequip in the shared mall group, plus a
 * badge per owned ball. initBallShop must run first, because it fills the prices and marks ball 0
 * owned and the equipped index equipped.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.event.ElementEvent;
import com.welterel.display.StageTracker;

//=========================================================================================
// BallShop
// Handles functional logic of ball menu interaction
//============================================================================================
public final class BallShop {

    /**
     * Indexed by ball number 0-6; within this class, entries become true only in initBallShop
     * (ball 0) and in a successful buyBall.
     */
    public static boolean[] ownedBalls = new boolean[7];
    public static boolean[] equippedBalls = new boolean[7];

    /**
     * Ball whose frame and picture are shown; refreshBallButtons treats a negative value as no
     * selection.
     */
    public static int selectedBall = 0;
    public static final int[] ballPrices = new int[7];

    /**
     * Entry of equippedBalls that initBallShop sets true; it clears no other entry.
     */
    public static int equippedBallIndex = 0;

    /**
     * Must run before any price or ownership check: every ball except ball 0 costs 5000, so buying
     * ball 1 later takes 5000 from Wallet.cash.
     */
    public static void initBallShop() {
        ballPrices[0] = 0;
        ballPrices[1] = 5000;
        ballPrices[2] = 5000;
        ballPrices[3] = 5000;
        ballPrices[4] = 5000;
        ballPrices[5] = 5000;
        ballPrices[6] = 5000;

        ownedBalls[0] = true;
        equippedBalls[equippedBallIndex] = true;
    }

    private static void selectBall(int index) {
        // Indices outside 0-6, such as 7 or -1, are ignored and leave the old selection and view
        // unchanged.
        if (index >= 0 && index < 7) {
            selectedBall = index;
            updateBallSelection();
        }
    }

    public static void onBallShopEvent(ElementEvent evt) {

        // Only events with code 100 are handled; any other event has no effect.
        if (evt.code == 100) {
            if (evt.elementName == "btnBuy") {
                buyBall();
            } else if (evt.elementName.startsWith(BallShopAssets.ballButtonPrefix)) {
                // The text after the prefix is parsed as the index, so the prefix followed by 3
                // selects ball 3; a non-numeric suffix makes parseInt throw NumberFormatException.
                int ballBtnIndex = Integer.parseInt(evt.elementName.substring(BallShopAssets.ballButtonPrefix.length()));
                selectBall(ballBtnIndex);
            } else if (evt.elementName.startsWith("btnPriceFrame_")) {
                // 14 is the length of "btnPriceFrame_", so "btnPriceFrame_4" yields 4.
                int ballInfoIndex = Integer.parseInt(evt.elementName.substring(14));
                if (ballInfoIndex >= 0 && ballInfoIndex < 7) {
                    selectBall(ballInfoIndex);
                }
            }
        }
    }

    public static void refreshBallButtons() {
        // Hides all three action buttons and every per-ball badge first, so only what the checks
        // below switch on stays visible.
        MallAssets.mallGroup.findElement("btnBuy").active = false;
        MallAssets.mallGroup.findElement("btnUnEquip").active = false;
        MallAssets.mallGroup.findElement("btnEquip").active = false;

        for (int i = 0; i < 7; i++) {
            BallShopAssets.ballPack.findElement("imgEquip_" + Integer.toString(i)).active = false;
            BallShopAssets.ballPack.findElement("imgEquiped_" + Integer.toString(i)).active = false;
            BallShopAssets.ballPack.findElement("imgUnequip_" + Integer.toString(i)).active = false;
        }

        if (selectedBall < 0) {
            return;
        }

        // Owned and equipped offers unequip, owned but not equipped offers equip, and neither
        // owned nor equipped offers buy; equipped but not owned matches no branch and leaves all
        // three hidden.
        if (ownedBalls[selectedBall] && equippedBalls[selectedBall]) {
            MallAssets.mallGroup.findElement("btnUnEquip").active = true;
        } else if (ownedBalls[selectedBall] && !equippedBalls[selectedBall]) {
            MallAssets.mallGroup.findElement("btnEquip").active = true;
        } else if (!ownedBalls[selectedBall] && !equippedBalls[selectedBall]) {
            MallAssets.mallGroup.findElement("btnBuy").active = true;
        }

        if (selectedBall >= 0) {
            for (int i = 0; i < 7; i++) {
                // Badges cover every ball, not only the selected one; imgUnequip_ badges stay
                // hidden in every case.
                if (ownedBalls[i] && equippedBalls[i]) {
                    BallShopAssets.ballPack.findElement("imgEquiped_" + Integer.toString(i)).active = true;
                } else if (ownedBalls[i] && !equippedBalls[i]) {
                    BallShopAssets.ballPack.findElement("imgEquip_" + Integer.toString(i)).active = true;
                }
            }
        }
    }

    static void buyBall() {
        // The current step is stored before any jump to step 5 or 6.
        Wallet.savedValue = StageTracker.getCurrentStep();

        if (selectedBall >= 0 && selectedBall < 7) {
            // Example: with 3000 cash and a price of 5000 the stage moves to step 6 and nothing is
            // bought; with 6000 cash, 5000 is spent, leaving 1000, and the ball becomes owned.
            if (Wallet.cash < ballPrices[selectedBall]) {
                // not enough cash
                StageTracker.gotoStep(6);
                return;
            } else {
                Wallet.spendCash(ballPrices[selectedBall]);
                AudioCache.playSound("audio/cash.mp3");
                ownedBalls[selectedBall] = true;
            }
        } else {
            // An index outside 0-6 goes to step 5 instead of buying.
            StageTracker.gotoStep(5);
            return;
        }
    }

    static void updateBallSelection() {
        // An index of 7 or more wraps back to 0 before the frames are drawn.
        if (selectedBall >= 7) {
            selectedBall = 0;
        }
        BasicElement defaultBall = (BasicElement) BallShopAssets.ballPack.findElement("imgDefaulBall");
        BasicElement frame = null;
        BasicElement ball = null;
        for (int i = 0; i < 7; i++) {
            frame = (BasicElement) BallShopAssets.ballPack.findElement("imgSelectedFrame_" + Integer.toString(i));
            ball = (BasicElement) BallShopAssets.ballPack.findElement("imgBallPic_" + Integer.toString(i));
            // Indices without a frame element are skipped; for each frame found, the frame, ball
            // picture and default ball are hidden, and only the pair at selectedBall is shown
            // again.
            if (frame != null) {
                frame.active = false;
                ball.active = false;
                defaultBall.active = false;
                if (selectedBall == i) {
                    frame.active = true;
                    ball.active = true;
                }
            }
        }

        // Button state depends on the selection just drawn, so it is refreshed last.
        refreshBallButtons();
    }

}
