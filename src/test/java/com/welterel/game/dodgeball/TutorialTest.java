/*
 * Drives the tutorial, stage 3. Its steps 0 to 5 are lessons and step 6 is the prompt dialog that
 * interrupts them, and the tests check which lesson the dialog stopped and which prompt text it
 * shows. A prompt is left by ENTER or the dialog's Enter button, which move on one lesson, or by a
 * key that leaves for the title. The tutorial is entered from help's Tutorial button and by
 * starting play with GameFlags.preloaded cleared.
 */
package com.welterel.game.dodgeball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welterel.display.StageTracker;
import com.welterel.engine.animation.AnimationCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tutorial (stage 3): its lessons, prompts, Enter and Skip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TutorialTest {
    /** The prompt the dialog shows, or -1. */
    private static int shown() {
        // Only the first active text of imgText_0 to imgText_9 counts; -1 means none is shown.
        for (int i = 0; i < 10; i++) {
            if (TutorialDialogAssets.dialogGroup.findElement("imgText_" + i).active) {
                return i;
            }
        }
        return -1;
    }

    /** Waits for the dialog and checks the lesson it interrupted and the prompt it shows. */
    private static void prompt(GameDriver game, int lesson, int text) {
        // lastTaskIndex tells which lesson opened the dialog.
        game.reach(3, 6);
        assertEquals(lesson, GameplayLogic.lastTaskIndex);
        assertEquals(text, shown());
    }

    /** The standing character (1000) plays before any key or touch. */
    private static boolean standing() {
        return GameplayLogic.paddleEffects.get(1000).playing;
    }

    private static boolean atTitle() {
        // Either title step counts, since the title may open on help, step 2, instead of the menu.
        return GameDriver.at(1, 1) || GameDriver.at(1, 2);
    }

    @Test
    public void helpOpensTheTutorialWhoseEnterLeadsOnAndSkipLeavesFromTheDialog() {
        GameDriver game = new GameDriver();
        StageTracker.gotoStage(1, 0);
        assertTrue(game.until(TutorialTest::atTitle, 15000));
        // Help is forced with gotoStep(2) rather than reached by taps; one frame lets it take
        // effect before the tap.
        StageTracker.gotoStep(2);
        game.frame();
        game.tap(TitleAssets.helpGroup, "btnTutorial");
        game.reach(3, 0);
        // A frame runs so the character has played its first frame before the check.
        game.frame();
        assertTrue("the character stands from the first frame", standing());
        game.key(22);
        assertTrue("DPAD right moves the paddle", GameplayLogic.paddleX > 360);
        prompt(game, 0, 0);
        // ENTER, then the Enter button, then key 10 are tried; the first two move on one lesson,
        // and key 10 leaves for the title.
        game.key(66);
        game.reach(3, 1);
        prompt(game, 1, 1);
        game.tap(TutorialDialogAssets.dialogGroup, "btnEnter");
        game.reach(3, 2);
        prompt(game, 2, 2);
        game.key(10);
        assertTrue(game.until(TutorialTest::atTitle, 15000));
    }

    @Test
    public void lessonsFollowTheirPromptsAndPlayPromptsReturn() {
        GameDriver game = new GameDriver();
        // With preloaded cleared, starting play at stage 4 leads into the tutorial's first lesson
        // instead.
        GameFlags.preloaded = false;
        StageTracker.gotoStage(4, -1);
        game.reach(3, 0);
        game.frame();
        assertTrue(standing());
        int[] texts = {0, 1, 2, 3, 4};
        for (int lesson = 0; lesson < 5; lesson++) {
            if (lesson == 1) {
                // In lesson 1 a hit costs a life and drops a heart.
                GameplayLogic.balls.b();
                // With the cooldown cleared the hit counts; the ball sits on the paddle with no
                // sideways speed, so it collides and lives drop to 4.
                GameplayLogic.hitCooldown = false;
                Ball ball = new Ball(0);
                ball.bounds.x = GameplayLogic.paddleBounds.x;
                ball.bounds.y = GameplayLogic.paddleBounds.y;
                ball.speedX = 0;
                GameplayLogic.balls.a(ball);
                assertTrue(game.until(() -> GameplayLogic.remainingLives == 4, 1000));
                assertEquals(1, GameplayLogic.items.size);
            } else if (lesson == 4) {
                // Key 1 takes the wand; its prompt comes two seconds later, in lesson 5.
                GameplayLogic.balls.a(new Ball(600));
                game.run(500);
                game.key(8);
                // wandCount is 0 right after the key, so the wand is used at once.
                assertEquals(0, GameplayLogic.wandCount);
            }
            // texts maps each lesson to its prompt; for lessons 0 to 4 they are equal.
            prompt(game, lesson, texts[lesson]);
            game.key(66);
            game.reach(3, lesson + 1);
        }
        // Lesson 5 first shows prompt 8, then prompt 9 after key 2 takes the clock.
        prompt(game, 5, 8);
        game.key(66);
        game.reach(3, 5);
        // Key 2 takes the alarm clock, which restarts lesson 5's prompt.
        GameplayLogic.balls.a(new Ball(600));
        game.key(9);
        assertEquals(0, GameplayLogic.speedDownCount);
        prompt(game, 5, 9);
        game.key(66);
        assertTrue(game.until(TutorialTest::atTitle, 15000));
        // Once the title is reached, AnimationCache holds no copy of the standing character 1000.
        assertNull(AnimationCache.copyOf(1000));
    }
}
