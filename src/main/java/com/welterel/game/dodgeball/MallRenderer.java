/*
 * Draws the shop screens, choosing the page from Wallet.savedValue. Each page renders its asset
 * pack, then draws the coin balance and, for pages 1 to 3, zero-padded prices for entries not yet
 * fully owned. All text goes through TextLayouter with the "mall/pack" font at scale argument 2.
 */
package com.welterel.game.dodgeball;

import com.welterel.display.TextLayouter;

/**
 * 商店界面的绘制方法。
 */
public final class MallRenderer {

    /**
     * Values 1 to 4 pick the item, set, ball and bank pages; any other value draws nothing. Pages
     * 3 and 4 render mallGroup before their own pack, so the page pack is drawn over it. The set
     * page also calls setView.update() after drawing.
     */
    public static void drawMallForState() {
        if (Wallet.savedValue == 1) {
            ItemShopAssets.itemShopPack.render();
            drawMallCoins();
            drawItemPrices();
            drawMagicCounts();
        } else if (Wallet.savedValue == 2) {
            SetShopAssets.setShopPack.render();
            drawMallCoins();
            drawSetPrices();
            SetShop.setView.update();
        } else if (Wallet.savedValue == 3) {
            MallAssets.mallGroup.render();
            BallShopAssets.ballPack.render();
            drawMallCoins();
            drawBallPrices();
        } else if (Wallet.savedValue == 4) {
            MallAssets.mallGroup.render();
            BankShopAssets.bankPack.render();
            drawMallCoins();
        }
    }

    /**
     * Shows displayedCash rather than cash, padded to six digits.
     */
    public static void drawMallCoins() {
        TextLayouter.drawWrapped(
                String.format("%1$06d", Wallet.displayedCash),
                ScreenLayout.panelBounds,
                "mall/pack",
                "dig",
                ScreenLayout.iconPos,
                2
        );
    }

    /**
     * Covers a fixed seven sets and skips owned ones. Prices are padded to five digits, so 800
     * becomes "00800".
     */
    public static void drawSetPrices() {
        for (int i = 0; i < 7; i++) {
            if (!SetShop.ownedSets[i]) {
                TextLayouter.drawWrapped(
                        String.format("%1$05d", SetShop.setPrices[i]),
                        TeamLayout.teamPanelBounds[i],
                        "mall/pack",
                        "dig",
                        ScreenLayout.iconPos,
                        2
                );
            }
        }
    }

    /**
     * An item's price stays visible until both of its ownership flags are true.
     */
    public static void drawItemPrices() {
        for (int i = 0; i < ItemShop.itemCount; i++) {
            if (!ItemShop.itemOwned[i][0] || !ItemShop.itemOwned[i][1]) {
                TextLayouter.drawWrapped(
                        String.format("%1$05d", ItemShop.itemPrices[i]),
                        SlotLayout.rightColumnBounds[i],
                        "mall/pack",
                        "dig",
                        ScreenLayout.iconPos,
                        2
                );
            }
        }
    }

    public static void drawBallPrices() {
        for (int i = 0; i < 7; i++) {
            if (!BallShop.ownedBalls[i]) {
                TextLayouter.drawWrapped(
                        String.format("%1$05d", BallShop.ballPrices[i]),
                        PlayerLayout.teamPanelBounds[i],
                        "mall/pack",
                        "dig",
                        ScreenLayout.iconPos,
                        2
                );
            }
        }
    }

    /**
     * If both visibility flags are true, both counts are drawn into the same left bounds. The
     * right bounds always show the fixed value 99 next to the current count.
     */
    public static void drawMagicCounts() {
        if (ItemShop.item0CountVisible) {
            TextLayouter.drawWrapped(
                    String.format(ItemShop.countFormat, ItemShop.item0Count),
                    SlotLayout.leftArrowBounds,
                    "mall/pack",
                    "dig",
                    SlotLayout.cursorPos,
                    2
            );
            TextLayouter.drawWrapped(
                    String.format(ItemShop.countFormat, 99),
                    SlotLayout.rightArrowBounds,
                    "mall/pack",
                    "dig",
                    SlotLayout.cursorPos,
                    2
            );
        }
        if (ItemShop.item1CountVisible) {
            TextLayouter.drawWrapped(
                    String.format(ItemShop.countFormat, ItemShop.item1Count),
                    SlotLayout.leftArrowBounds,
                    "mall/pack",
                    "dig",
                    SlotLayout.cursorPos,
                    2
            );
            TextLayouter.drawWrapped(
                    String.format(ItemShop.countFormat, 99),
                    SlotLayout.rightArrowBounds,
                    "mall/pack",
                    "dig",
                    SlotLayout.cursorPos,
                    2
            );
        }
    }
}
