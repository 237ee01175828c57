/*
 * Draws the in-game HUD from shared game, shop and wallet state. Numbers are drawn as zero-padded
 * strings through TextLayouter into SelectLayout or HudLayout bounds. Icons are drawn through
 * Painter at positions that step leftward by one small-icon width per slot.
 * drawMagicAndSpeedCounts also shows or hides the two item buttons and clamps the item counts into
 * 0 to 99. Balls and items are drawn by mapping their type to an image name.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;
import com.welterel.display.Painter;
import com.welterel.display.TextLayouter;

/**
 * 游戏界面 HUD 的绘制方法。
 */
public final class HudRenderer {

    /**
     * Pads the level to two digits, so 7 becomes "07"; values of 100 or more print three or more
     * digits.
     */
    public static void drawCharacterLevel() {
        TextLayouter.drawWrapped(
                String.format("%1$02d", GameLogic.bonusCount),
                SelectLayout.leftArrowBounds,
                "gaming/pack",
                "numwhite",
                SelectLayout.subtitleOffset,
                1
        );
    }

    /**
     * Pads the score to six digits, so 1234 becomes "001234".
     */
    public static void drawHiScore() {
        TextLayouter.drawWrapped(
                String.format("%1$06d", GameLogic.bestScore),
                SelectLayout.firstButtonBounds,
                "gaming/pack",
                "dig",
                SelectLayout.titleOffset,
                1
        );
    }

    public static void drawCurrentScore() {
        TextLayouter.drawWrapped(
                String.format("%1$06d", GameLogic.score),
                SelectLayout.thirdButtonBounds,
                "gaming/pack",
                "dig",
                SelectLayout.titleOffset,
                1
        );
    }

    public static void drawCoins() {
        TextLayouter.drawWrapped(
                String.format("%1$06d", Wallet.cash),
                SelectLayout.secondButtonBounds,
                "gaming/pack",
                "dig",
                SelectLayout.titleOffset,
                1
        );
    }

    public static void drawLevelNumber() {
        TextLayouter.drawWrapped(
                String.format("%1$02d", GameLogic.level),
                SelectLayout.rightArrowBounds,
                "gaming/pack",
                "numwhite",
                SelectLayout.subtitleOffset,
                1
        );
    }

    /**
     * Counts down from 2 while i is greater than item2Level. item2Level 0 draws slots 2 and 1,
     * item2Level 1 draws slot 2 only, and item2Level 2 or more draws none.
     */
    public static void drawGrayHearts() {
        for (int i = 2; i > ItemShop.item2Level; i--) {
            Painter.drawTextAt(
                    "gaming/pack",
                    "grayhrart",
                    new Vector2(
                            SelectLayout.topLeftPos.x - SelectLayout.smallIconSize.x * i,
                            SelectLayout.topLeftPos.y
                    )
            );
        }
    }

    /**
     * Draws item2Level + 3 icons leftward from topRightPos, so item2Level 0 gives 3 icons at
     * offsets 0, 1 and 2.
     */
    public static void drawRedHearts() {
        int redCount = ItemShop.item2Level + 3;
        for (int i = 0; i < redCount; i++) {
            Painter.drawTextAt(
                    "gaming/pack",
                    "redcrosshrart",
                    new Vector2(
                            SelectLayout.topRightPos.x - SelectLayout.smallIconSize.x * i,
                            SelectLayout.topRightPos.y
                    )
            );
        }
    }

    /**
     * Uses the same slots as drawRedHearts, so whichever of the two is called later covers the
     * other in the first ballsLeft positions.
     */
    public static void drawHearts() {
        for (int i = 0; i < GameLogic.ballsLeft; i++) {
            Painter.drawTextAt(
                    "gaming/pack",
                    "heart",
                    new Vector2(
                            SelectLayout.topRightPos.x - SelectLayout.smallIconSize.x * i,
                            SelectLayout.topRightPos.y
                    )
            );
        }
    }

    /**
     * A button is shown for counts from 1 to 99 and hidden at 0. The count text is drawn for 0 to
     * 99.
     */
    public static void drawMagicAndSpeedCounts() {
        if (ItemShop.item1Count < 100 && ItemShop.item1Count >= 0) {
            GamingAssets.wandPack.findElement("btnMagicWand").visible = true;
            if (ItemShop.item1Count == 0) {
                GamingAssets.wandPack.findElement("btnMagicWand").visible = false;
            }
            TextLayouter.drawWrapped(
                    String.format("%1$02d", ItemShop.item1Count),
                    HudLayout.leftBadgeBounds,
                    "gaming/pack",
                    "dig",
                    SelectLayout.titleOffset,
                    1
            );
        }
        if (ItemShop.item0Count < 100 && ItemShop.item0Count >= 0) {
            GamingAssets.wandPack.findElement("btnBallSpeedDown").visible = true;
            if (ItemShop.item0Count == 0) {
                GamingAssets.wandPack.findElement("btnBallSpeedDown").visible = false;
            }
            TextLayouter.drawWrapped(
                    String.format("%1$02d", ItemShop.item0Count),
                    HudLayout.rightBadgeBounds,
                    "gaming/pack",
                    "dig",
                    SelectLayout.titleOffset,
                    1
            );
        }
        // Clamping runs after drawing, so an out-of-range count draws nothing this call and is
        // fixed for the next one. Example: -1 skips the draw and becomes 0, and the next call
        // shows "00" and hides the button; 150 becomes 99.
        if (ItemShop.item1Count < 0) {
            ItemShop.item1Count = 0;
        }
        if (ItemShop.item0Count < 0) {
            ItemShop.item0Count = 0;
        }
        if (ItemShop.item1Count >= 100) {
            ItemShop.item1Count = 99;
        }
        if (ItemShop.item0Count >= 100) {
            ItemShop.item0Count = 99;
        }
    }

    /**
     * Null entries are skipped. Any type other than 1, 2, 4 or 5, including 0 and 3, falls back to
     * "itemspeed".
     */
    public static void drawItems() {
        for (int i = 0; i < GameLogic.itemList.size; i++) {
            Item item = GameLogic.itemList.get(i);
            if (item != null) {
                String tex = "itemspeed";
                switch (item.type) {
                    case 1:
                        tex = "itemslow";
                        break;
                    case 2:
                        tex = "itemheart";
                        break;
                    case 4:
                        tex = "itemprotect";
                        break;
                    case 5:
                        tex = "itemcoin";
                        break;
                }
                Painter.drawTextAt("gaming/pack", tex, item.position);
            }
        }
    }

    /**
     * Types 2, 3 and 4 get their own image, and every other type uses "ball30". The texture pack
     * follows the equipped ball index.
     */
    public static void drawBalls() {
        for (int i = 0; i < GameLogic.ballList.size; i++) {
            Ball ball = GameLogic.ballList.get(i);
            if (ball != null) {
                String image = "ball30";
                switch (ball.type) {
                    case 2:
                        image = "ball40";
                        break;
                    case 3:
                        image = "ball50";
                        break;
                    case 4:
                        image = "ball60";
                        break;
                }
                Painter.drawTextAt(GameLogic.ballPackPath(BallShop.equippedBallIndex), image, ball.position);
            }
        }
    }
}
