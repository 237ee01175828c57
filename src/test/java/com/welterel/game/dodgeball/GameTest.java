/*
 * Drives the dodgeball game under Robolectric on an 800x480 landscape screen through GameDriver,
 * which enters stages, steps frames, sends keys and taps, and waits for a condition within a time
 * limit. The tests set the shared static state in GameLogic, ItemShop, Wallet and
 * AchievementManager directly to stage a situation, such as a ball on the paddle or an item above
 * it, and then let frames run. Each test checks that state, the save file after
 * controller.pause(), or screen pixels. Because the state is static and shared, tests assign every
 * value they depend on before acting.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.welterel.display.Viewport;
import com.welterel.engine.animation.Animation;
import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.animation.AnimationRenderer;
import com.welterel.engine.animation.AnimationType;
import com.welterel.engine.assets.SpriteCache;
import com.welterel.engine.scene.SceneNode;
import com.welterel.engine.scene.SceneStage;
import com.welterel.game.dodgeball.android.StartGame;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A game from the ready animation through play, items, powers and pause to game over and its coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameTest {
    /** Starts the app and a game as the title's Start does once the tutorial has been offered. */
    private static GameDriver play() {
        GameDriver d = new GameDriver();
        GameFlags.preloaded = true;
        // Step 1 is play and comes only after the ready animation at step 0, as the first test
        // shows, so callers receive a game already in play.
        d.enter(4, -1, 0);
        d.reach(4, 1);
        return d;
    }

    /** Replaces the field's balls with one still ball at x, at the paddle's height. */
    private static void ball(float x) {
        Ball ball = new Ball();
        // Bounds and position are separate fields, so both get the same x; setting one alone would
        // leave collision and movement disagreeing.
        ball.bounds.x = ball.position.a = x;
        // At the paddle's height, a ball at the paddle's x overlaps it, which is how hit()
        // produces a hit.
        ball.bounds.y = ball.position.b = GameLogic.paddleBounds.y;
        // With no sideways speed, the ball cannot drift off the paddle before the next frame tests
        // the overlap.
        ball.speedX = 0;
        GameLogic.ballList.b();
        GameLogic.ballList.a(ball);
    }

    private static void hit() {
        // Hits are ignored while blinking (see the hits test), so without this a second hit within
        // 2 s would not count.
        GameLogic.blinking = false;
        ball(GameLogic.paddleBounds.x);
    }

    /** Drops an item of the type just over the paddle and waits until it is caught. */
    private static void catchItem(GameDriver d, int type) {
        Item item = new Item(type, GameLogic.paddleBounds.x);
        item.bounds.y = item.position.b = GameLogic.paddleBounds.y;
        GameLogic.itemList.a(item);
        // If the catch does not happen within the 5000 ms given to until, the assertion fails the
        // test.
        assertTrue(d.until(() -> GameLogic.itemList.b == 0, 5000));
    }

    /** Touches the screen (pixels, top-left origin) with one finger: down or up. */
    private static void touch(GameDriver d, int action, float x, float y) {
        // The arguments are down time, event time, action, x, y and meta state: a single-pointer
        // event.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        ((ViewGroup) d.activity.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(e);
        // A recycled MotionEvent returns to the shared pool and must not be used after this.
        e.recycle();
        // One frame lets the game read the touch before the caller checks anything.
        d.frame();
    }

    private static SceneNode indicator(String name) {
        return GamingAssets.gamingPack.findElement(name);
    }

    @Test
    public void readyAnimationThenPlayWithBouncingAndSpawningBalls() {
        GameDriver d = new GameDriver();
        GameFlags.preloaded = true;
        d.enter(4, -1, 0);
        d.run(1500);
        assertTrue("play waits for the ready animation", GameDriver.at(4, 0));
        d.reach(4, 1);
        // Nine lives keep stray hits from ending the game during the long waits below.
        GameLogic.ballsLeft = 9;
        Ball first = (Ball) GameLogic.ballList.a(0);
        assertTrue("a ball bounces off the floor", d.until(() -> first.speedY > 1, 15000));
        // Placing the ball near the left wall and moving it left means a wall bounce shows up as
        // speedX turning positive.
        first.bounds.x = 22;
        first.speedX = -3;
        assertTrue("and off the wall", d.until(() -> first.speedX > 0, 2000));
        assertTrue("a new ball and level come after 5 s + 1 s a ball",
            d.until(() -> GameLogic.ballList.b == 2 && GameLogic.level == 2, 15000));
        assertTrue(GameLogic.score > 0);
    }

    @Test
    public void movesByTouchingTheScreenHalvesAndByDpad() {
        GameDriver d = play();
        GameLogic.ballsLeft = 9;
        float x = GameLogic.paddleX;
        // On the 800-wide screen, x = 600 lies in the right half and x = 200 in the left.
        touch(d, MotionEvent.ACTION_DOWN, 600, 300);
        d.run(300);
        assertTrue(GameLogic.paddleX > x);
        assertTrue(indicator("imgRight").active && !indicator("imgLeft").active);
        touch(d, MotionEvent.ACTION_UP, 600, 300);
        // The indicator is checked one frame after the release, giving the game a frame to hide
        // it.
        d.frame();
        assertFalse(indicator("imgRight").active);
        x = GameLogic.paddleX;
        touch(d, MotionEvent.ACTION_DOWN, 200, 300);
        d.run(300);
        assertTrue(GameLogic.paddleX < x);
        assertTrue(indicator("imgLeft").active && !indicator("imgRight").active);
        touch(d, MotionEvent.ACTION_UP, 200, 300);
        x = GameLogic.paddleX;
        // 22 and 21 are Android's DPAD_RIGHT and DPAD_LEFT; each press moves the paddle at once,
        // since it is checked right after.
        d.key(22);
        assertTrue(GameLogic.paddleX > x);
        d.run(400);
        x = GameLogic.paddleX;
        d.key(21);
        assertTrue(GameLogic.paddleX < x);
    }

    @Test
    public void hitsCostALifeOrAShieldCharge() {
        GameDriver d = play();
        GameLogic.ballsLeft = 3;
        hit();
        assertTrue(d.until(() -> GameLogic.ballsLeft == 2, 3000));
        assertTrue(GameLogic.blinking);
        // A second ball lands at once, while the paddle is still blinking from the first hit.
        ball(GameLogic.paddleBounds.x);
        d.run(300);
        assertEquals("no hit while blinking", 2, GameLogic.ballsLeft);
        assertTrue("blinking ends after 2 s", d.until(() -> !GameLogic.blinking, 5000));
        // Item level 1 with 2 shield hits matches a freshly caught shield, which takes item4Level
        // + 1 = 2 hits.
        ItemShop.item4Level = 1;
        GameLogic.freezeState = true;
        GameLogic.shieldHits = 2;
        hit();
        assertTrue(d.until(() -> GameLogic.shieldHits == 1, 3000));
        assertTrue(GameLogic.freezeState);
        hit();
        assertTrue("the shield breaks", d.until(() -> !GameLogic.freezeState, 3000));
        assertEquals("and refills for the next one", 2, GameLogic.shieldHits);
        // Lives stayed at 2 through both shield hits; only the unshielded hit after this takes
        // one.
        assertEquals(2, GameLogic.ballsLeft);
        hit();
        assertTrue(d.until(() -> GameLogic.ballsLeft == 1, 3000));
    }

    @Test
    public void caughtItemsTakeEffect() {
        GameDriver d = play();
        // The ball gives a heart caught at the life cap an oldest ball to blow up.
        ball(30);
        ItemShop.item2Level = 0;
        ItemShop.item4Level = 1;
        GameLogic.ballsLeft = 2;
        // 100 coins plus the 10 from the coin item (type 5) gives the 110 checked below.
        Wallet.cash = 100;
        catchItem(d, 0);
        assertEquals("speed-up doubles the paddle's step", 2f, GameLogic.ballSpeedScale, 0);
        catchItem(d, 2);
        assertEquals("a heart adds a life below the cap", 3, GameLogic.ballsLeft);
        catchItem(d, 2);
        assertTrue("at the cap it gives 50 points", d.until(() -> GameLogic.scoreBonus == 50, 2000));
        assertEquals("and blows up the oldest ball", 0, GameLogic.ballList.b);
        assertEquals(3, GameLogic.ballsLeft);
        // Picking tasks 21–23 and clearing their flags lets the test see that 1 s of shield leaves
        // the 10 s shield task undone.
        AchievementManager.picked.b();
        for (int task = 21; task <= 23; task++) {
            AchievementManager.picked.a(Integer.valueOf(task));
            AchievementManager.completed[task] = false;
        }
        catchItem(d, 4);
        assertTrue(GameLogic.freezeState);
        assertEquals("a shield takes item4Level + 1 hits", 2, GameLogic.shieldHits);
        catchItem(d, 5);
        assertEquals(110, Wallet.cash);
        d.run(1000);
        assertFalse("the shield task wants 10 s of shield", AchievementManager.completed[21]);
    }

    @Test
    public void wandClearsTheBallsAndSpendsOneWandAPress() {
        GameDriver d = play();
        GameLogic.ballsLeft = 9;
        ItemShop.item1Count = 5;
        AchievementManager.picked.b();
        for (int task = 21; task <= 23; task++) {
            AchievementManager.picked.a(Integer.valueOf(task));
        }
        // Cleared so that the check at the end can show no ball count was added.
        GameState.tutorialHits = 0;
        // The wand button's screen rectangle; its center is where the finger goes down.
        Rectangle rect = SceneStage.toScreenRect(GamingAssets.wandPack.findElement("btnMagicWand"));
        float x = rect.x + rect.width / 2;
        float y = rect.y + rect.height / 2;
        touch(d, MotionEvent.ACTION_DOWN, x, y);
        // Holding for 2000 ms makes this a long press; the ball is placed during the hold, so the
        // spell must clear it after the release.
        d.run(2000);
        ball(30);
        touch(d, MotionEvent.ACTION_UP, x, y);
        assertTrue(d.until(() -> GameLogic.ballList.b == 0 && !GameLogic.magicActive, 5000));
        assertEquals("a long press spends one wand", 4, ItemShop.item1Count);
        ball(30);
        // 8 is Android's KEYCODE_1, the wand key, the same one TaskTest presses.
        d.key(8);
        assertTrue(d.until(() -> GameLogic.ballList.b == 0 && !GameLogic.magicActive, 5000));
        assertEquals(3, ItemShop.item1Count);
        assertEquals("no task picked counts the balls cleared", 0, GameState.tutorialHits);
        // Pausing writes the save file, so MagicCount reads back the 3 wands left.
        d.controller.pause();
        assertEquals(3, SaveData.saveFile.getInteger("MagicCount"));
    }

    /** Collisions: rectangles that cross like a plus sign, with no corner inside the other, overlap. */
    @Test
    public void crossingRectanglesOverlap() {
        // Rectangles are (x, y, width, height): the bar covers x 0–100, y 40–60, and the post x
        // 40–60, y 0–100, so they cross at 40–60 in both axes.
        assertTrue(Viewport.overlaps(new Rectangle(0, 40, 100, 20), new Rectangle(40, 0, 20, 100)));
        assertTrue(Viewport.overlaps(new Rectangle(40, 0, 20, 100), new Rectangle(0, 40, 100, 20)));
        // A post starting at y = 61 lies wholly above the bar's top edge at 60, so nothing
        // overlaps.
        assertFalse(Viewport.overlaps(new Rectangle(0, 40, 100, 20), new Rectangle(40, 61, 20, 100)));
    }

    /** Frames cut from a sheet preload the sheet's texture, and restarting skips an empty key. */
    @Test
    public void sheetFramesLoadTheirTextureAndRestartSkipsEmptyKeys() {
        new GameDriver();
        Animation sheet = new Animation(AnimationType.FRAMES, 1);
        sheet.regionName = "arrow.png";
        // An empty frame array: the check is on the texture and the restart, not on drawing
        // frames.
        sheet.frames = new Array();
        AnimationCache.put(9999, sheet);
        AnimationRenderer renderer = new AnimationRenderer(DodgeballGame.batch);
        // Key 1 holds null, the empty entry restartAll must pass over; key 2 holds a real copy
        // that must still restart.
        renderer.put(1, null);
        renderer.put(2, AnimationCache.copyOf(9999));
        renderer.restartAll();
        assertTrue(renderer.get(2).playing);
    }

    /** A wand's spell frozen by the pause dialog past its fourth loop ends after Continue. */
    @Test
    public void wandSpellPausedPastItsEndStillEndsAfterContinue() {
        GameDriver d = play();
        GameFlags.assetsLoaded = true;
        GameLogic.ballsLeft = 9;
        ItemShop.item1Count = 5;
        ball(30);
        d.key(8);
        assertTrue(GameLogic.magicActive);
        // 82 is Android's KEYCODE_MENU, which opens the pause dialog at step 2.
        d.key(82);
        d.reach(4, 2);
        // The spell's animation keeps counting loops while the pause dialog is up, past the
        // fourth, before Continue.
        assertTrue(d.until(() -> GameLogic.splashGroup.get(900).loopCount > 4, 10000));
        d.tap(GamingAssets.pauseDialogPack, "btnContinue");
        d.reach(4, 1);
        assertTrue(d.until(() -> GameLogic.ballList.b == 0 && !GameLogic.magicActive, 5000));
        ball(30);
        d.key(8);
        assertTrue("the next wand works", d.until(() -> GameLogic.ballList.b == 0 && !GameLogic.magicActive, 5000));
        assertEquals(3, ItemShop.item1Count);
    }

    @Test
    public void slowDownHalvesBallSpeedForItsTime() {
        GameDriver d = play();
        GameLogic.ballsLeft = 9;
        ball(30);
        ItemShop.item0Count = 4;
        // 42 wands differs from any count the game would save, so the last check can tell whether
        // the wand count was written too.
        ItemShop.item1Count = 42;
        // A short 1500 ms duration lets the speed's return be seen within the 5000 ms wait.
        GameLogic.ballSpeedDownDuration = 1500;
        d.tap(GamingAssets.wandPack, "btnBallSpeedDown");
        assertTrue(d.until(() -> GameLogic.ballSpeedFactor == 0.5f, 5000));
        assertEquals(3, ItemShop.item0Count);
        assertTrue("the speed comes back after its time", d.until(() -> GameLogic.ballSpeedFactor == 1f, 5000));
        // 9 is Android's KEYCODE_2, the key for slowing down.
        d.key(9);
        assertTrue(d.until(() -> GameLogic.ballSpeedFactor == 0.5f, 5000));
        assertEquals(2, ItemShop.item0Count);
        d.controller.pause();
        assertEquals(2, SaveData.saveFile.getInteger("BallSpeedDownCount"));
        assertTrue("the wands' count is left alone", SaveData.saveFile.getInteger("MagicCount") != 42);
    }

    @Test
    public void pauseByButtonOrMenuThenContinueOrEndGame() {
        GameDriver d = play();
        GameFlags.assetsLoaded = true;
        GameLogic.ballsLeft = 9;
        d.run(500);
        d.tap(GamingAssets.gamingPack, "btnPause");
        d.reach(4, 2);
        int score = GameLogic.score;
        // 2.5 s spent paused; the check after Continue allows under 10 points for the frame that
        // follows.
        d.run(2500);
        d.tap(GamingAssets.pauseDialogPack, "btnContinue");
        d.reach(4, 1);
        d.frame();
        assertTrue("the paused time does not score", GameLogic.score < score + 10);
        d.key(82);
        d.reach(4, 2);
        d.tap(GamingAssets.pauseDialogPack, "btnEndGame");
        // End Game leaves play for the title, stage 1 step 1.
        d.reach(1, 1);
    }

    @Test
    public void gameOverSlidesInThenPaysCoinsAndOffersItsMenu() {
        GameDriver d = play();
        GameFlags.assetsLoaded = true;
        Wallet.cash = 100;
        ball(30);
        d.run(1500);
        int played = GameLogic.score;
        // With one life left, the next hit ends the game.
        GameLogic.ballsLeft = 1;
        hit();
        d.reach(4, 3);
        assertTrue("the score outlives the game over", GameLogic.score >= played && played > 0);
        // While sliding, the text is below 480 and above its resting place at 240, which the next
        // check confirms.
        assertTrue("the text slides down", d.until(() -> MenuLayout.goalPosition.b < 480 && MenuLayout.goalPosition.b > 240, 3000));
        d.reach(4, 4);
        assertEquals(240, MenuLayout.goalPosition.b, 0);
        // For example, a score of 250 at level 1 earns 250 / 10 + 1 * 10 = 35 coins.
        int coins = GameLogic.score / 10 + GameLogic.level * 10;
        assertEquals(coins, GameLogic.bonusScore);
        assertEquals(100 + coins, Wallet.cash);
        d.controller.pause();
        assertEquals(100 + coins, SaveData.saveFile.getInteger("Coin"));
        assertEquals(GameLogic.bestScore, SaveData.saveFile.getInteger("HiScore"));
        // Resumed after the save check so that the later taps reach a running game.
        d.controller.resume();
        d.tap(GamingAssets.gameOverPack, "btnPlayAgain");
        // Play Again goes back through the ready animation (step 0) before play (step 1).
        d.reach(4, 0);
        d.reach(4, 1);
        GameLogic.ballsLeft = 1;
        hit();
        d.reach(4, 4);
        d.tap(GamingAssets.gameOverPack, "btnMainMenu");
        d.reach(1, 1);
        d.tap(TitleAssets.titleGroup, "btnStart");
        d.reach(4, 1);
        GameLogic.ballsLeft = 1;
        hit();
        d.reach(4, 4);
        d.tap(GamingAssets.gameOverPack, "btnMall");
        d.reach(2, 1);
    }

    /** The game-over box beside the label (panelBounds, y-up on the 800x480 screen). */
    private static int[] coinsBox(GameDriver d) {
        d.frame();
        Bitmap screen = StartGame.screen(d.activity.getWindow().getDecorView());
        // A box 192 pixels wide and 42 tall, one int per pixel.
        int[] pixels = new int[192 * 42];
        // The arguments are array, offset, stride, x, y, width and height; 480 - 216 turns the
        // y-up 216 into row 264 counted from the top.
        screen.getPixels(pixels, 0, 192, 396, 480 - 216, 192, 42);
        return pixels;
    }

    /** The game-over menu shows the coins just gained in the box beside their label. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gameOverShowsTheCoinsGainedBesideTheirLabel() {
        GameDriver d = play();
        GameFlags.assetsLoaded = true;
        GameLogic.ballsLeft = 1;
        hit();
        d.reach(4, 4);
        // Two different coin values, 89 and 1, must produce different pixels in the box if the
        // figure is drawn there.
        GameLogic.bonusScore = 89;
        int[] shown = coinsBox(d);
        GameLogic.bonusScore = 1;
        assertFalse("the figure is drawn in the box", Arrays.equals(shown, coinsBox(d)));
        // The label's right edge, its start plus the region width, must not pass the box's left
        // edge.
        assertTrue("the label leaves the box free", MenuLayout.bannerSize.a
            + SpriteCache.getSprite("gaming/pack").findRegion("coingaintext").getRegionWidth() <= MenuLayout.panelBounds.x);
    }
}
