/*
 * Draws the tutorial screen's lives, item counters, balls and items from GameplayLogic state.
 * Icons step leftward by one slot width per index, and counters are drawn as two-digit text in the
 * "yellowdigit" font. The counters method also hides empty item buttons and clamps both counts
 * into 0 to 99 after drawing.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;
import com.welterel.display.Painter;
import com.welterel.display.TextLayouter;

/**
 * 教学关卡的绘制方法。
 */
public final class TutorialRenderer {

    /**
     * The x position steps left from mascotPos.x by cornerPos.x per heart, while y is taken from
     * the HUD's SelectLayout.topRightPos.
     */
    public static void drawTutorialHearts() {
        for (int i = 0; i < GameplayLogic.remainingLives; i++) {
            Painter.drawTextAt(
                    "tutorial/pack",
                    "heart",
                    new Vector2(
                            TutorialLayout.mascotPos.x - TutorialLayout.cornerPos.x * i,
                            SelectLayout.topRightPos.y
                    )
            );
        }
    }

    /**
     * This method only hides a button when its count hits 0; it never shows it again, so other
     * code must restore visibility.
     */
    public static void drawTutorialCounters() {
        if (GameplayLogic.wandCount < 100 && GameplayLogic.wandCount >= 0) {
            if (GameplayLogic.wandCount == 0) {
                TutorialAssets.hotKeyGroup.findElement("btnMagicWand").visible = false;
            }
            TextLayouter.drawWrapped(
                    String.format("%1$02d", GameplayLogic.wandCount),
                    TutorialLayout.leftBounds,
                    "tutorial/pack",
                    "yellowdigit",
                    TutorialLayout.rightOffset,
                    1
            );
        }
        if (GameplayLogic.speedDownCount < 100 && GameplayLogic.speedDownCount >= 0) {
            if (GameplayLogic.speedDownCount == 0) {
                TutorialAssets.hotKeyGroup.findElement("btnBallSpeedDown").visible = false;
            }
            TextLayouter.drawWrapped(
                    String.format("%1$02d", GameplayLogic.speedDownCount),
                    TutorialLayout.rightBounds,
                    "tutorial/pack",
                    "yellowdigit",
                    TutorialLayout.rightOffset,
                    1
            );
        }
        // Clamping follows the draw, so a count of -1 draws nothing now and shows "00" on the next
        // call; 120 becomes 99.
        if (GameplayLogic.wandCount < 0) {
            GameplayLogic.wandCount = 0;
        }
        if (GameplayLogic.speedDownCount < 0) {
            GameplayLogic.speedDownCount = 0;
        }
        if (GameplayLogic.wandCount >= 100) {
            GameplayLogic.wandCount = 99;
        }
        if (GameplayLogic.speedDownCount >= 100) {
            GameplayLogic.speedDownCount = 99;
        }
    }

    /**
     * Always uses "tutorial/pack", regardless of which ball is equipped. Types other than 2, 3 and
     * 4 use "ball30".
     */
    public static void drawTutorialBalls() {
        for (int i = 0; i < GameplayLogic.balls.size; i++) {
            Ball ball = GameplayLogic.balls.get(i);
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
                Painter.drawTextAt("tutorial/pack", image, ball.position);
            }
        }
    }

    /**
     * Item textures come from "gaming/pack", not the tutorial pack used for balls. Unknown types
     * fall back to "itemspeed".
     */
    public static void drawTutorialItems() {
        for (int i = 0; i < GameplayLogic.items.size; i++) {
            Item item = GameplayLogic.items.get(i);
            if (item != null) {
                String image = "itemspeed";
                switch (item.type) {
                    case 1:
                        image = "itemslow";
                        break;
                    case 2:
                        image = "itemheart";
                        break;
                    case 4:
                        image = "itemprotect";
                        break;
                    case 5:
                        image = "itemcoin";
                        break;
                }
                Painter.drawTextAt("gaming/pack", image, item.position);
            }
        }
    }
}
