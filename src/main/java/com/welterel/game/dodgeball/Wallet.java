package com.welterel.game.dodgeball;

import com.badlogic.gdx.Gdx;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;
import com.welterel.display.StageTracker;
import com.welterel.display.Stopwatch;
import com.welterel.display.Viewport;

// Shared cash tracking for the mall, plus debug cheat input.
public final class Wallet {
    /**
     * Holds the step recorded by a buy method before it may jump to step 6 or 5. It is -1 until a
     * purchase is tried.
     */
    public static int savedValue = -1;
    public static int cash = 0;
    /**
     * The figure on screen. animateCash moves it from cashBeforeSpend to cash, and the cheats set
     * it directly.
     */
    public static int displayedCash = 0;
    public static int cashBeforeSpend = 0;
    // Which mall tab is active: 1 = item list, 2 = set shop.
    public static int activeTab = 1;

    // Builds the full mall UI (all sprite caches), seeds the animated cash
    // display from the shared `cash` balance, and lands the player on the
    // mall's item tab.
    public static void openShop() {
        // When Viewport.rollChance() is false, nothing is loaded and the step does not change.
        if (!Viewport.rollChance()) {
            return;
        }

        AudioCache.preloadSound("audio/cash.mp3");
        SetShop.initSetPrices();
        ItemShop.initItemPrices();
        BallShop.initBallShop();
        BankShop.initBankPrices();

        SpriteCache.loadSprite("mall/pack");
        CharacterPackLoader.loadCharacter(0);
        for (int i = 0; i < 7; i++)
            CharacterPackLoader.loadCharacter(i);
        SetShop.updateSetIcons();
        SetShop.refreshSetView();

        // Seeding the display from cash means no count-down plays when the mall opens.
        displayedCash = cash;
        refreshShopButtons();

        activeTab = 1;
        ItemShop.selectedItem = 0;
        ItemShop.refreshItemList();
        ItemShop.refreshBuyTexts();

        StageTracker.gotoStep(1);
    }

    /**
     * The charge is clamped to the balance, so cash never goes below 0. For example, cash 300 and
     * amount 500 leave 0. Stopwatch 100 drives animateCash.
     */
    public static void spendCash(int amount) {
        if (amount > cash) {
            amount = cash;
        }
        cashBeforeSpend = cash;
        cash -= amount;
        Stopwatch.start(100, true);
    }

    // Hides every tab highlight and every "equip/equiped/unequip" badge in
    // the set and ball shops; the refresh*() methods show the needed ones
    // afterwards.
    public static void refreshShopButtons() {
        MallAssets.mallGroup.findElement("imgItemButtonSelectedPic").active = false;
        MallAssets.mallGroup.findElement("imgFacelifeButtonSelectedPic").active = false;
        MallAssets.mallGroup.findElement("imgBallButtonSelectedPic").active = false;
        MallAssets.mallGroup.findElement("imgBankButtonSelectedPic").active = false;

        for (int i = 0; i < 7; i++) {
            SetShopAssets.setShopPack.findElement("imgEquip_" + Integer.toString(i)).active = false;
            SetShopAssets.setShopPack.findElement("imgEquiped_" + Integer.toString(i)).active = false;
            SetShopAssets.setShopPack.findElement("imgUnequip_" + Integer.toString(i)).active = false;
        }

        for (int i = 0; i < 7; i++) {
            BallShopAssets.ballPack.findElement("imgEquip_" + Integer.toString(i)).active = false;
            BallShopAssets.ballPack.findElement("imgEquiped_" + Integer.toString(i)).active = false;
            BallShopAssets.ballPack.findElement("imgUnequip_" + Integer.toString(i)).active = false;
        }
    }

    // Counts the displayed cash down to the current balance over 400 ms.
    public static void animateCash() {
        int elapsed = 400;

        if (Stopwatch.isRunning(100)) {
            // Past 400 ms the watch stops and elapsed stays 400, so the last frame lands exactly
            // on cash.
            int time = Stopwatch.getElapsedMillis(100);
            if (time > 400)
                Stopwatch.stop(100);
            else
                elapsed = time;
            // Linear count-down. With cashBeforeSpend 5300 and cash 300, at 100 ms progress is
            // 0.25, so the display shows 0.75 * 5000 + 300 = 4050.
            float progress = elapsed / 400.0f;
            displayedCash = (int) ((1.0f - progress) * (cashBeforeSpend - cash)) + cash;
        }
    }

    // Debug cheats: a held key plus one of two other keys adds or removes 1000 cash.
    // On touch screens three simultaneous touches on the layout's cheat areas do the same.
    public static void handleCheatInput() {
        int delta = 1000;

        if (Gdx.input.isKeyPressed(31)) {
            if (Gdx.input.isKeyPressed(19)) {
                cash += delta;
                displayedCash = cash;
            } else if (Gdx.input.isKeyPressed(20)) {
                cash -= delta;
                // Removing cash stops at 0.
                if (cash < 0) {
                    cash = 0;
                }
                displayedCash = cash;
            }
        }

        // Pointers 0, 1 and 2 must be in the top-left, top-right and bottom-left areas to add.
        // With pointer 2 in bottom-right instead, cash is removed. Any other placement returns
        // without touching the display.
        if (Gdx.input.isTouched(0) && Gdx.input.isTouched(1) && Gdx.input.isTouched(2)) {
            if (Viewport.containsPoint(Gdx.input.getX(0), Gdx.input.getY(0), MainLayout.topLeftRect)
                    && Viewport.containsPoint(Gdx.input.getX(1), Gdx.input.getY(1), MainLayout.topRightRect)
                    && Viewport.containsPoint(Gdx.input.getX(2), Gdx.input.getY(2), MainLayout.bottomLeftRect)) {
                cash += delta;
            } else if (Viewport.containsPoint(Gdx.input.getX(0), Gdx.input.getY(0), MainLayout.topLeftRect)
                    && Viewport.containsPoint(Gdx.input.getX(1), Gdx.input.getY(1), MainLayout.topRightRect)
                    && Viewport.containsPoint(Gdx.input.getX(2), Gdx.input.getY(2), MainLayout.bottomRightRect)) {
                cash -= delta;
                if (cash < 0) {
                    cash = 0;
                }
            }
            else {
                return;
            }
            displayedCash = cash;
        }
    }
}
