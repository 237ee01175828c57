/*
 * Holds a dodge game's round state in static fields, and the static steps that frames and button
 * events run on it. loadAssets must run first: it caches the animations for the equipped set and
 * ball, builds the renderer groups, then calls resetGame, and the other methods use those groups
 * and the ball and item lists without null checks. Per-call steps move the paddle from touches and
 * arrow keys, move balls with gravity and bounces, drop and collect items, and end the blink,
 * speed-up and speed-down windows through numbered Stopwatch timers. Button handlers spend magic
 * items, pause or resume those same timers, and change stage or step. Many steps also bump
 * GameState progress, but only when AchievementManager.picked holds a matching index whose
 * completed flag is still false.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.zenvinex.KeyPressGuard;
import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.animation.AnimationRenderer;
import com.welterel.engine.animation.Animation;
import com.welterel.engine.animation.Frame;
import com.welterel.display.Painter;
import com.welterel.display.StageTracker;
import com.welterel.display.Stopwatch;
import com.welterel.display.Viewport;
import com.welterel.engine.event.ElementEvent;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;
import com.welterel.engine.scene.SceneStage;

public final class GameLogic {
    /**
     * Multiplies the paddle step in updatePaddle. The default item pickup sets it to 2, and
     * updateStats puts it back to 1 once timer 600 reaches ballSpeedUpDuration.
     */
    public static float ballSpeedScale = 1.0F;
    /**
     * Scales each ball's horizontal speed and its gravity in updateBalls. checkMagicEnd sets it to
     * 0.5 when a speed-down ends, and updateStats restores 1 once timer 700 reaches
     * ballSpeedDownDuration.
     */
    public static float ballSpeedFactor = 1.0F;
    /**
     * Window lengths in milliseconds, compared against timers 700 and 600. resetGame sets them
     * from shop levels.
     */
    public static int ballSpeedDownDuration = 3000;
    public static int ballSpeedUpDuration = 3000;
    /**
     * Hits the shield still absorbs while freezeState is true. It is refilled to
     * ItemShop.item4Level + 1 on each shield pickup and when the shield breaks.
     */
    public static int shieldHits = 1;
    /**
     * normalMode is false while a magic effect plays. magicActive stops a second magic use from
     * starting. wandActive and speedDownActive tell checkMagicEnd which effect to finish.
     */
    public static boolean normalMode = true;
    public static boolean magicActive = false;
    public static boolean wandActive = false;
    public static boolean speedDownActive = false;
    /**
     * Only updateScore raises this, and resetGame leaves it alone, so it carries over between
     * rounds.
     */
    public static int bestScore = 0;
    public static int score = 0;
    public static int level = 1;
    public static int bonusCount = 0;
    public static int freezeActive = 0;
    /**
     * Lives. A ball hit without a shield takes one, and the round ends when this reaches 0.
     */
    public static int ballsLeft = 3;
    /**
     * Paddle x in design units. updatePaddle keeps it within 25 to 695.
     */
    public static float paddleX = 360.0F;
    public static boolean moveRight = false;
    public static boolean moveLeft = false;
    /**
     * Hit box tested against every ball and item. resetGame replaces it with one offset by the
     * equipped set's entry in BallSizes.ballSizes.
     */
    public static Rectangle paddleBounds = new Rectangle(360.0F, 30.0F, BallSizes.ballCenter.a, BallSizes.ballCenter.b);
    /**
     * Renderer groups are null until loadAssets builds them. Any method that touches them before
     * that fails.
     */
    public static AnimationRenderer charGroup = null;
    public static AnimationRenderer readyGroup = null;
    public static AnimationRenderer characterGroup = null;
    public static AnimationRenderer splashGroup = null;
    public static AnimationRenderer powerupGroup = null;
    public static AnimationRenderer pickupGroup = null;
    /**
     * Hit immunity after a ball strikes the paddle. Timer 200 measures it, and updateTimers clears
     * it after 2000 ms.
     */
    public static boolean blinking = false;
    /**
     * Set by a heart pickup when lives are already at the cap. updateScore consumes it and adds 50
     * to scoreBonus.
     */
    public static boolean scoreBonusPending = false;
    public static int blinkCounter = 0;
    public static Array<Ball> ballList = null;
    public static int bonusScore = 0;
    /**
     * True while the shield is up. A ball hit then spends shieldHits instead of a life.
     */
    public static boolean freezeState = false;
    public static Array<Item> itemList = null;
    /**
     * Running bonus total. updateScore adds it to the time-based score on every call, so earned
     * bonuses persist as the time score is recomputed.
     */
    public static int scoreBonus = 0;

    public static int sum(int a, int b) {
        return a + b;
    }

    /**
     * Accepts -1 to 6; for example 2 gives "gaming/sets/2/pack". Any other index returns null, and
     * loadAssets skips loading a sprite for null.
     */
    public static String setPackPath(int setIndex) {
        if (setIndex < -1 || setIndex >= 7) return null;
        return String.format("gaming/sets/%d/pack", setIndex);
    }

    /* Debug controls: keyboard shortcuts and volume keys while touching the top corners. */
    public static void handleInput() {
        // With C held, each call applies at most one action. The first held key in the order plus,
        // minus, I, A, R wins, and a held key repeats on every call.
        if (Gdx.input.isKeyPressed(31)) { // 31 = C
            if (Gdx.input.isKeyPressed(81)) { // 81 = PLUS
                ballsLeft++;
            } else if (Gdx.input.isKeyPressed(69)) { // 69 = MINUS
                ballsLeft--;
                // Lives never fall below 1 through these shortcuts.
                if (ballsLeft <= 0) ballsLeft = 1;
            } else if (Gdx.input.isKeyPressed(37)) { // 37 = I
                itemList.a(new Item());
            } else if (Gdx.input.isKeyPressed(29)) { // 29 = A
                ballList.a(new Ball());
            } else if (Gdx.input.isKeyPressed(46)) { // 46 = R
                // The ball at index 0 is removed only while more than one ball exists, so at least
                // one ball always stays.
                if (ballList.b > 1) ballList.b(0);
            }
        }

        // One finger only. In the top-left corner, volume up or down changes lives. In the
        // top-right corner, volume up adds an item.
        if (Gdx.input.isTouched(0) && !Gdx.input.isTouched(1)) {
            if (Viewport.containsPoint(Gdx.input.getX(0), Gdx.input.getY(0), MainLayout.topLeftRect)) {
                if (Gdx.input.isKeyPressed(24)) { // VOLUME_UP
                    ballsLeft++;
                } else if (Gdx.input.isKeyPressed(25)) { // VOLUME_DOWN
                    ballsLeft--;
                    if (ballsLeft <= 0) ballsLeft = 1;
                }
            } else if (Viewport.containsPoint(Gdx.input.getX(0), Gdx.input.getY(0), MainLayout.topRightRect)) {
                if (Gdx.input.isKeyPressed(24)) { // VOLUME_UP
                    itemList.a(new Item());
                }
            }
        } else if (Gdx.input.isTouched(0) && Gdx.input.isTouched(1)) {
            if (Viewport.containsPoint(Gdx.input.getX(0), Gdx.input.getY(0), MainLayout.topLeftRect)) {
                if (Viewport.containsPoint(Gdx.input.getX(1), Gdx.input.getY(1), MainLayout.topRightRect)) {
                    if (Gdx.input.isKeyPressed(24)) { // VOLUME_UP
                        ballList.a(new Ball());
                    } else if (Gdx.input.isKeyPressed(25)) { // VOLUME_DOWN
                        if (ballList.b > 1) ballList.b(0);
                    }
                }
            }
        }
    }

    public static void onPauseClick(ElementEvent event) {
        // Acts only on event code 100 for the pause button. Other events leave the dialog and
        // timers untouched.
        if (event.code != 100) return;
        if (event.elementName != "btnPause") return;

        // Copies the title screen's music and sound toggles into the pause dialog. In each pair
        // exactly one of On and Off is left active, so the dialog shows the same state.
        if (TitleAssets.titleGroup.findElement("btnMusicOn").active) {
            GamingAssets.pauseDialogPack.findElement("btnMusicOn").active = true;
            GamingAssets.pauseDialogPack.findElement("btnMusicOff").active = false;
        } else {
            GamingAssets.pauseDialogPack.findElement("btnMusicOff").active = true;
            GamingAssets.pauseDialogPack.findElement("btnMusicOn").active = false;
        }

        if (TitleAssets.titleGroup.findElement("btnSoundOn").active) {
            GamingAssets.pauseDialogPack.findElement("btnSoundOn").active = true;
            GamingAssets.pauseDialogPack.findElement("btnSoundOff").active = false;
        } else {
            GamingAssets.pauseDialogPack.findElement("btnSoundOff").active = true;
            GamingAssets.pauseDialogPack.findElement("btnSoundOn").active = false;
        }

        // Pauses the eleven round timers and moves to step 2. btnContinue in onMusicSoundClick
        // resumes them.
        stopAllTimers();
    }

    public static String ballPackPath(int index) {
        // Same -1 to 6 range as setPackPath; for example 0 gives "gaming/balls/0/pack".
        if (index < -1 || index >= 7) return null;
        return String.format("gaming/balls/%d/pack", index);
    }

    public static void unlockBallAchievements() {
        // Returns at once if the ready/start animation (key 500) has finished. Otherwise it
        // restarts the score (400), level-up (300) and item-spawn (500) timers and moves to step
        // 1.
        Animation readyAnim = readyGroup.get(500);
        if (readyAnim.finished) return;

        // start(id, true) is the form checkItemSpawn uses to begin a new 10-second wait, so these
        // timers count again from zero.
        Stopwatch.start(400, true);
        Stopwatch.start(300, true);
        Stopwatch.start(500, true);
        StageTracker.gotoStep(1);

        // Timer 1000 starts only if at least one of achievements 15, 16 and 17 is incomplete and
        // one of those indices is in the picked list. The scan stops at the first match.
        if (!AchievementManager.completed[15] || !AchievementManager.completed[16] || !AchievementManager.completed[17]) {
            boolean found = false;
            for (int i = 0; i < AchievementManager.picked.b; i++) {
                int achIndex = AchievementManager.picked.a(i);
                if (achIndex == 15) { found = true; break; }
                if (achIndex == 16) { found = true; break; }
                if (achIndex == 17) { found = true; break; }
            }
            if (found) Stopwatch.start(1000, true);
        }

        // Same check for indices 32 to 34, which starts timer 1003.
        if (!AchievementManager.completed[32] || !AchievementManager.completed[33] || !AchievementManager.completed[34]) {
            boolean found = false;
            for (int i = 0; i < AchievementManager.picked.b; i++) {
                int achIndex = AchievementManager.picked.a(i);
                if (achIndex == 32) { found = true; break; }
                if (achIndex == 33) { found = true; break; }
                if (achIndex == 34) { found = true; break; }
            }
            if (found) Stopwatch.start(1003, true);
        }
    }

    public static void onMagicClick(ElementEvent event) {
        // Both the on-screen magic buttons and their hotkey twins reach this handler. Anything
        // other than event code 100 is ignored.
        if (event.code != 100) return;
        // Names other than the wand pair fall to the speed-down check. An unknown name matches
        // neither branch and nothing happens.
        if (event.elementName != "btnMagicWand" && event.elementName != "btnMagicWandHotKey") {
            if (event.elementName == "btnBallSpeedDown" || event.elementName == "btnBallSpeedDownHotKey") {
                // A speed-down needs at least one ball on the field, a stock count above 0, and no
                // magic effect already running. Otherwise the click does nothing and no stock is
                // spent.
                if (ballList.b > 0 && ItemShop.item0Count > 0 && !magicActive) {
                    ItemShop.item0Count--;
                    // Restarting the splash matters: its loopCount reaching 4 is what
                    // checkMagicEnd waits for to end the effect.
                    splashGroup.restartAll();
                    magicActive = true;
                    speedDownActive = true;
                    normalMode = false;

                    if (!AchievementManager.completed[3] || !AchievementManager.completed[4] || !AchievementManager.completed[5]) {
                        boolean found = false;
                        for (int i = 0; i < AchievementManager.picked.b; i++) {
                            int achIndex = AchievementManager.picked.a(i);
                            if (achIndex == 3) { found = true; break; }
                            if (achIndex == 4) { found = true; break; }
                            if (achIndex == 5) { found = true; break; }
                        }
                        if (found) GameState.livesLost++;
                    }

                    if (!AchievementManager.completed[24]) {
                        boolean found = false;
                        for (int i = 0; i < AchievementManager.picked.b; i++) {
                            if (AchievementManager.picked.a(i) == 24) { found = true; break; }
                        }
                        if (found) GameState.isSlowed = true;
                    }

                    if (!AchievementManager.completed[30]) {
                        boolean found = false;
                        for (int i = 0; i < AchievementManager.picked.b; i++) {
                            if (AchievementManager.picked.a(i) == 30) { found = true; break; }
                        }
                        if (found) GameState.isMusicOn = true;
                    }

                    // Writes the reduced stock under "BallSpeedDownCount" so the count seen on the
                    // next load matches what was spent.
                    SaveData.saveFile.putInteger("BallSpeedDownCount", ItemShop.item0Count);
                }
            }
        } else {
            // The wand has the same three conditions as the speed-down, checked against its own
            // stock, item1Count.
            if (ballList.b > 0 && ItemShop.item1Count > 0 && !magicActive) {
                ItemShop.item1Count--;
                // Only the wand starts the screen shake. checkMagicEnd and resetGame turn it off.
                Painter.enableShake();
                splashGroup.restartAll();
                normalMode = false;
                wandActive = true;
                magicActive = true;

                if (!AchievementManager.completed[9] || !AchievementManager.completed[10] || !AchievementManager.completed[11]) {
                    boolean found = false;
                    for (int i = 0; i < AchievementManager.picked.b; i++) {
                        int achIndex = AchievementManager.picked.a(i);
                        if (achIndex == 9) { found = true; break; }
                        if (achIndex == 10) { found = true; break; }
                        if (achIndex == 11) { found = true; break; }
                    }
                    if (found) GameState.sessionKills++;
                }

                if (!AchievementManager.completed[18] || !AchievementManager.completed[19] || !AchievementManager.completed[20]) {
                    boolean found = false;
                    for (int i = 0; i < AchievementManager.picked.b; i++) {
                        int achIndex = AchievementManager.picked.a(i);
                        if (achIndex == 18) { found = true; break; }
                        if (achIndex == 19) { found = true; break; }
                        if (achIndex == 20) { found = true; break; }
                    }
                    if (found) GameState.magicWandUses++;
                }

                // Writes the reduced wand stock under "MagicCount".
                SaveData.saveFile.putInteger("MagicCount", ItemShop.item1Count);
            }
        }
    }

    public static String blastPackPath(int index) {
        // Same -1 to 6 range; for example 3 gives "gaming/blasts/3/pack".
        if (index < -1 || index >= 7) return null;
        return String.format("gaming/blasts/%d/pack", index);
    }

    public static void onMenuClick(ElementEvent event) {
        if (event.code != 100) return;
        // Main menu and mall both preload assets and then switch to stage 1 or stage 2.
        if (event.elementName == "btnMainMenu") {
            AssetPreloader.preloadAssets();
            StageTracker.gotoStage(1, 0);
        } else if (event.elementName == "btnPlayAgain") {
            // Play-again rebuilds the round in place and ends the same way loadAssets does: step
            // 0, then the ready animation from its start.
            resetGame();
            StageTracker.gotoStep(0);
            readyGroup.restartAll();
        } else if (event.elementName == "btnMall") {
            AssetPreloader.preloadAssets();
            StageTracker.gotoStage(2, 0);
        }
    }

    /**
     * While blinking, returns true on every third call, because the counter is read before it is
     * incremented. Calls one to six give true, false, false, true, false, false. When not
     * blinking, the counter resets, so the next blink starts with a visible frame.
     */
    public static boolean blinkTick() {
        boolean visible = false;
        if (!blinking) {
            blinkCounter = 0;
        } else if (blinkCounter++ % 3 == 0) {
            visible = true;
        }
        return visible;
    }

    public static void loadAssets() {
        // Nothing loads until Viewport.rollChance() returns true.
        if (!Viewport.rollChance()) return;

        // The first pass that gets through only saves, sets the preloaded flag and moves to stage
        // 3. The real loading happens on a later pass, once the flag is set.
        if (!GameFlags.preloaded) {
            SaveData.saveAll();
            GameFlags.preloaded = true;
            StageTracker.gotoStage(3, 0);
            return;
        }

        // The sounds are preloaded here because frames built below name them as soundKey, and
        // updateBalls, updateItems and the item handlers play them.
        AudioCache.preloadSound("audio/ready.mp3");
        AudioCache.preloadSound("audio/start.mp3");
        AudioCache.preloadSound("audio/cash.mp3");
        AudioCache.preloadSound("audio/bounce.mp3");
        AudioCache.preloadSound("audio/item.mp3");
        AudioCache.preloadSound("audio/impact.mp3");
        AudioCache.preloadSound("audio/break.mp3");
        SpriteCache.loadSprite("gaming/pack");

        // Paths for an out-of-range index come back null and are skipped. The atlas for the
        // equipped set, ball and blast pack is loaded before any animation refers to it.
        String spritePath = setPackPath(SetShop.equippedSetIndex);
        if (spritePath != null) SpriteCache.loadSprite(spritePath);

        spritePath = ballPackPath(BallShop.equippedBallIndex);
        if (spritePath != null) SpriteCache.loadSprite(spritePath);

        spritePath = blastPackPath(BallShop.equippedBallIndex);
        if (spritePath != null) SpriteCache.loadSprite(spritePath);

        // The four character animations use keys of equippedSetIndex plus 301, 311, 321 and 331;
        // for set 2 that gives 303, 313, 323 and 333. The bands are 10 apart, so index values of
        // -1 to 6 never collide.
        Animation anim;

        int setIdx = SetShop.equippedSetIndex;
        anim = new Animation();
        anim.cacheKey = setIdx + 311;
        anim.looping = true;
        anim.atlasPath = setPackPath(setIdx);
        anim.regionKey = "chardaze";
        anim.fixedFrameLength = true;
        anim.frameLength = 200;
        anim.position = new Vector2(360.0F, 30.0F);
        // The "chardaze" loop uses regions 1 to 3 at 200 ms each. updateBalls switches to it (key
        // +311) when lives run out.
        for (int i = 1; i < 4; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        setIdx = SetShop.equippedSetIndex;
        anim = new Animation();
        // The "charstop" idle loop uses regions 0 and 1. It is the pose at round start and after
        // the paddle stops.
        anim.cacheKey = setIdx + 301;
        anim.looping = true;
        anim.atlasPath = setPackPath(setIdx);
        anim.regionKey = "charstop";
        anim.fixedFrameLength = true;
        anim.frameLength = 200;
        anim.position = new Vector2(360.0F, 30.0F);
        for (int i = 0; i < 2; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        setIdx = SetShop.equippedSetIndex;
        anim = new Animation();
        anim.cacheKey = setIdx + 321;
        anim.looping = true;
        anim.atlasPath = setPackPath(setIdx);
        // The "charright" walk uses 261 ms frames. updatePaddle plays it when moving right.
        anim.regionKey = "charright";
        anim.fixedFrameLength = true;
        anim.frameLength = 261;
        anim.position = new Vector2(360.0F, 30.0F);
        for (int i = 0; i < 2; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        setIdx = SetShop.equippedSetIndex;
        anim = new Animation();
        // Same "charright" regions as key +321, but each frame has flipX set. This is the
        // left-walk animation under key +331.
        anim.cacheKey = setIdx + 331;
        anim.looping = true;
        anim.atlasPath = setPackPath(setIdx);
        anim.regionKey = "charright";
        anim.fixedFrameLength = true;
        anim.frameLength = 261;
        anim.position = new Vector2(360.0F, 30.0F);
        for (int i = 0; i < 2; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            f.flipX = true;
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        anim = new Animation();
        // Ready/start plays once: two frames of 1500 ms each, each frame with its own sound.
        // unlockBallAchievements checks its finished flag.
        anim.cacheKey = 500;
        anim.looping = false;
        anim.atlasPath = "gaming/pack";
        anim.regionKey = "readystart";
        anim.fixedFrameLength = true;
        anim.frameLength = 1500;
        anim.position = SelectLayout.logoPosition;
        for (int i = 0; i < 2; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            if (i == 0) {
                f.soundKey = "audio/ready.mp3";
            } else {
                f.soundKey = "audio/start.mp3";
            }
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(500, anim);

        // Blast animations use key equippedBallIndex + 3000 + level for levels 1 to 4; for ball 2
        // that gives 3003 to 3006. Each has four 125 ms frames and plays a break sound on the
        // first. updateItems looks one up using a ball's type in place of level, so only types 1
        // to 4 have an entry.
        for (int level = 1; level <= 4; level++) {
            int ballIdx = BallShop.equippedBallIndex;
            if (level == 1 || level == 2 || level == 3 || level == 4) {
                anim = new Animation();
                anim.cacheKey = ballIdx + 3000 + level;
                anim.looping = false;
                anim.atlasPath = blastPackPath(ballIdx);
                anim.fixedFrameLength = true;
                anim.frameLength = 125;
                if (level == 1) {
                    anim.regionKey = "bz30";
                } else if (level == 2) {
                    anim.regionKey = "bz40";
                } else if (level == 3) {
                    anim.regionKey = "bz50";
                } else if (level == 4) {
                    anim.regionKey = "bz60";
                }
                for (int i = 1; i < 5; i++) {
                    Frame f = new Frame(anim);
                    f.regionIndex = i;
                    if (i == 1) {
                        f.soundKey = "audio/break.mp3";
                    }
                    anim.frames.a(f);
                }
                anim.updateFrameTimes();
                AnimationCache.put(anim.cacheKey, anim);
            }
        }

        // Life-lost effect under key 608, played once. updateBalls places it at the slot of the
        // life just lost.
        anim = new Animation();
        anim.cacheKey = 608;
        anim.looping = false;
        anim.atlasPath = "gaming/pack";
        anim.regionKey = "lifedown";
        anim.fixedFrameLength = true;
        anim.frameLength = 125;
        for (int i = 1; i < 3; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        // Life-gained effect under key 607, played once over three frames.
        anim = new Animation();
        anim.cacheKey = 607;
        anim.looping = false;
        anim.atlasPath = "gaming/pack";
        anim.regionKey = "lifeup";
        anim.fixedFrameLength = true;
        anim.frameLength = 125;
        for (int i = 1; i < 4; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        // Shield loop under key 601. It is restarted on a shield pickup and stopped when the
        // shield breaks.
        anim = new Animation();
        anim.cacheKey = 601;
        anim.looping = true;
        anim.atlasPath = "gaming/pack";
        anim.regionKey = "protect";
        anim.fixedFrameLength = true;
        anim.frameLength = 125;
        for (int i = 1; i < 5; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        // Shield-break effect under key 602, played once with a break sound.
        anim = new Animation();
        anim.cacheKey = 602;
        anim.looping = false;
        anim.atlasPath = "gaming/pack";
        anim.regionKey = "pbreak";
        anim.fixedFrameLength = true;
        anim.frameLength = 125;
        for (int i = 1; i < 5; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            if (i == 1) {
                f.soundKey = "audio/break.mp3";
            }
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        anim = new Animation();
        // Speed-up loop under key 609. updateStats stops it when the window ends.
        anim.cacheKey = 609;
        anim.looping = true;
        anim.atlasPath = "gaming/pack";
        anim.regionKey = "speedup";
        anim.fixedFrameLength = true;
        anim.frameLength = 125;
        for (int i = 1; i < 3; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        anim = new Animation();
        // Splash under key 900 loops. checkMagicEnd counts its loops to decide when a magic effect
        // is over.
        anim.cacheKey = 900;
        anim.looping = true;
        anim.atlasPath = "gaming/pack";
        anim.fixedFrameLength = true;
        anim.frameLength = 125;
        anim.regionKey = "splashscreen";
        anim.position = new Vector2(20.0F, 15.0F);
        for (int i = 1; i < 3; i++) {
            Frame f = new Frame(anim);
            f.regionIndex = i;
            if (i == 1) {
                f.soundKey = "audio/break.mp3";
            }
            anim.frames.a(f);
        }
        anim.updateFrameTimes();
        AnimationCache.put(anim.cacheKey, anim);

        // Each group is filled from AnimationCache by key. Later lookups through get, restart and
        // stop must use exactly these keys.
        charGroup = new AnimationRenderer(DodgeballGame.batch);

        int key = SetShop.equippedSetIndex + 311;
        charGroup.put(key, AnimationCache.copyOf(key));
        key = SetShop.equippedSetIndex + 321;
        charGroup.put(key, AnimationCache.copyOf(key));
        key = SetShop.equippedSetIndex + 331;
        charGroup.put(key, AnimationCache.copyOf(key));
        key = SetShop.equippedSetIndex + 301;
        charGroup.put(key, AnimationCache.copyOf(key));

        // The round starts in the idle pose (key +301).
        charGroup.restart(SetShop.equippedSetIndex + 301);

        readyGroup = new AnimationRenderer(DodgeballGame.batch);
        readyGroup.put(500, AnimationCache.copyOf(500));

        characterGroup = new AnimationRenderer(DodgeballGame.batch);
        // characterGroup holds the four blast animations. Despite its name, updateItems plays them
        // where a removed ball was.
        for (int level = 1; level <= 4; level++) {
            int idx = BallShop.equippedBallIndex + 3000 + level;
            characterGroup.put(idx, AnimationCache.copyOf(idx));
        }

        powerupGroup = new AnimationRenderer(DodgeballGame.batch);
        powerupGroup.put(601, AnimationCache.copyOf(601));
        powerupGroup.put(602, AnimationCache.copyOf(602));
        powerupGroup.put(609, AnimationCache.copyOf(609));

        pickupGroup = new AnimationRenderer(DodgeballGame.batch);
        pickupGroup.put(608, AnimationCache.copyOf(608));
        pickupGroup.put(607, AnimationCache.copyOf(607));

        splashGroup = new AnimationRenderer(DodgeballGame.batch);
        splashGroup.put(900, AnimationCache.copyOf(900));

        // resetGame uses charGroup and powerupGroup through updatePaddleSprites, so it must come
        // after all the groups are built.
        resetGame();
        StageTracker.gotoStep(0);
        readyGroup.restartAll();
    }

    public static void onMusicSoundClick(ElementEvent event) {
        // Ignores any event whose code is not 100.
        if (event.code != 100) return;

        if (event.elementName == "btnContinue") {
            // Resumes the same eleven timers that stopAllTimers paused. Changing one list without
            // the other leaves a timer paused or running across the pause dialog.
            Stopwatch.resume(300);
            Stopwatch.resume(500);
            Stopwatch.resume(200);
            Stopwatch.resume(400);
            Stopwatch.resume(600);
            Stopwatch.resume(700);
            Stopwatch.resume(1000);
            Stopwatch.resume(1002);
            Stopwatch.resume(1003);
            Stopwatch.resume(1004);
            Stopwatch.resume(1001);
            StageTracker.gotoStep(1);
        } else if (event.elementName == "btnEndGame") {
            // Ending the game preloads assets, goes to stage 1, then saves task progress.
            AssetPreloader.preloadAssets();
            StageTracker.gotoStage(1, 0);
            SaveData.saveTaskState();
        } else if (event.elementName == "btnMusicOn") {
            // The active button shows the current state, and clicking it switches to the other
            // button. Both the pause dialog and the title screen are updated so they agree.
            AudioCache.muteMusic = true;
            AudioCache.loadMusic("audio/bgm.mp3", true).pause();
            event.stage.findElement("btnMusicOn").active = false;
            event.stage.findElement("btnMusicOff").active = true;
            TitleAssets.titleGroup.findElement("btnMusicOn").active = false;
            TitleAssets.titleGroup.findElement("btnMusicOff").active = true;
        } else if (event.elementName == "btnMusicOff") {
            AudioCache.muteMusic = false;
            AudioCache.loadMusic("audio/bgm.mp3", true).play();
            event.stage.findElement("btnMusicOn").active = true;
            event.stage.findElement("btnMusicOff").active = false;
            TitleAssets.titleGroup.findElement("btnMusicOn").active = true;
            TitleAssets.titleGroup.findElement("btnMusicOff").active = false;
        } else if (event.elementName == "btnSoundOn") {
            // The sound toggles only set the mute flag, because no sound is held open to pause.
            // The paired elements on both screens are flipped the same way as for music.
            AudioCache.muteSound = true;
            event.stage.findElement("btnSoundOn").active = false;
            event.stage.findElement("btnSoundOff").active = true;
            TitleAssets.titleGroup.findElement("btnSoundOn").active = false;
            TitleAssets.titleGroup.findElement("btnSoundOff").active = true;
        } else if (event.elementName == "btnSoundOff") {
            AudioCache.muteSound = false;
            event.stage.findElement("btnSoundOn").active = true;
            event.stage.findElement("btnSoundOff").active = false;
            TitleAssets.titleGroup.findElement("btnSoundOn").active = true;
            TitleAssets.titleGroup.findElement("btnSoundOff").active = false;
        }
    }

    public static void updatePaddle() {
        // The previous direction is kept so that the walk or idle animation restarts only when the
        // direction changes, not on every call.
        boolean wasLeft = moveLeft;
        boolean wasRight = moveRight;

        // The screen rectangles of the two magic buttons are taken each call, so a tap on them is
        // not read as a move left.
        Rectangle wandRect = SceneStage.toScreenRect(GamingAssets.wandPack.findElement("btnMagicWand"));
        Rectangle ballSpeedDownRect = SceneStage.toScreenRect(GamingAssets.wandPack.findElement("btnBallSpeedDown"));

        moveRight = false;
        moveLeft = false;
        float touchY = 0.0F;
        float touchX = 0.0F;

        // Checks up to four pointers. A later pointer overrides an earlier one, so with two
        // fingers down the higher-numbered pointer decides the direction.
        for (int i = 0; i < 4; i++) {
            if (Gdx.input.isTouched(i)) {
                int sx = Gdx.input.getX(i);
                int sy = Gdx.input.getY(i);
                Vector2 touchDesign = Viewport.screenToDesign(sx, sy);

                // Only the left panel excludes the magic buttons. The right panel has no such
                // exclusion.
                if (Viewport.containsPoint(sx, sy, SelectLayout.leftPanelBounds)
                        && !Viewport.containsPoint(sx, sy, wandRect)
                        && !Viewport.containsPoint(sx, sy, ballSpeedDownRect)) {
                    moveLeft = true;
                    moveRight = false;
                    touchX = touchDesign.a;
                    touchY = touchDesign.b;
                } else if (Viewport.containsPoint(sx, sy, SelectLayout.rightPanelBounds)) {
                    moveLeft = false;
                    moveRight = true;
                    touchX = touchDesign.a;
                    touchY = touchDesign.b;
                }
            }
        }

        boolean usedKeyboard = false;

        // Keys are checked after touches, so a key overrides any touch. If both arrows report in
        // one call, RIGHT wins because it is checked last.
        if (KeyPressGuard.consumeKey(Input.Keys.LEFT)) {
            moveLeft = true;
            moveRight = false;
            usedKeyboard = true;
        }
        if (KeyPressGuard.consumeKey(Input.Keys.RIGHT)) {
            moveLeft = false;
            moveRight = true;
            usedKeyboard = true;
        }

        if (moveLeft) {
            if (!wasLeft) {
                charGroup.stopAll();
                charGroup.restart(SetShop.equippedSetIndex + 331);
            }
            // Moves 5 units per call times ballSpeedScale, so 10 per call during speed-up. It
            // stops at 25.
            paddleX -= 5.0F * ballSpeedScale;
            if (paddleX < 25.0F) paddleX = 25.0F;
            updatePaddleSprites();

            if (!usedKeyboard) {
                GamingAssets.gamingPack.findElement("imgLeft").active = true;
                // Centres the imgLeft marker on the touch by subtracting half the portrait size.
                // The touch y goes through Viewport.flipY first.
                GamingAssets.gamingPack.findElement("imgLeft").position.a(touchX - SelectLayout.portraitSize.a / 2.0F, Viewport.flipY(touchY) - SelectLayout.portraitSize.b / 2.0F);
                GamingAssets.gamingPack.findElement("imgRight").active = false;
            } else {
                GamingAssets.gamingPack.findElement("imgLeft").active = false;
                GamingAssets.gamingPack.findElement("imgRight").active = false;
            }
            // Returns so the right-move and stop handling below do not run in the same call.
            return;
        }

        if (moveRight) {
            if (!wasRight) {
                charGroup.stopAll();
                charGroup.restart(SetShop.equippedSetIndex + 321);
            }
            // Same step as moving left, stopping at 695.
            paddleX += 5.0F * ballSpeedScale;
            if (paddleX > 695.0F) paddleX = 695.0F;
            updatePaddleSprites();

            if (!usedKeyboard) {
                GamingAssets.gamingPack.findElement("imgLeft").active = false;
                GamingAssets.gamingPack.findElement("imgRight").active = true;
                GamingAssets.gamingPack.findElement("imgRight").position.a(touchX - SelectLayout.portraitSize.a / 2.0F, Viewport.flipY(touchY) - SelectLayout.portraitSize.b / 2.0F);
            } else {
                GamingAssets.gamingPack.findElement("imgLeft").active = false;
                GamingAssets.gamingPack.findElement("imgRight").active = false;
            }
            return;
        }

        // Idle now and idle last call: the markers are only hidden, so the idle animation is not
        // restarted on every call.
        if (!wasLeft && !wasRight) {
            GamingAssets.gamingPack.findElement("imgLeft").active = false;
            GamingAssets.gamingPack.findElement("imgRight").active = false;
            return;
        }

        // Reached only on the call where movement stops, so the idle pose is restarted once.
        charGroup.stopAll();
        charGroup.restart(SetShop.equippedSetIndex + 301);
        GamingAssets.gamingPack.findElement("imgLeft").active = false;
        GamingAssets.gamingPack.findElement("imgRight").active = false;
    }

    /**
     * Once the splash animation reaches state 4, finishes the magic wand (clearing all balls)
     * or starts the speed-down window.
     */
    public static void checkMagicEnd() {
        Animation splash = splashGroup.get(900);
        // Both effects end once the splash animation has reached loop count 4. That ties their length
        // to the splash timing, not to a timer. A frozen scene keeps drawing it, so the count can pass 4.
        if (wandActive && splash.loopCount >= 4) {
            // Before the list call below, the number of balls on the field (ballList.b) is added
            // to tutorialHits. The count is read before ballList.b() runs.
            if (!AchievementManager.completed[49] || !AchievementManager.completed[50] || !AchievementManager.completed[51]) {
                boolean found = false;
                for (int i = 0; i < AchievementManager.picked.b; i++) {
                    int achIndex = AchievementManager.picked.a(i);
                    if (achIndex == 49) { found = true; break; }
                    if (achIndex == 50) { found = true; break; }
                    if (achIndex == 51) { found = true; break; }
                }
                if (found) GameState.tutorialHits += ballList.b;
            }

            ballList.b();
            splashGroup.stopAll();
            Painter.shakeOff();
            // The flags are cleared together so a new magic use is accepted and normal play
            // resumes.
            normalMode = true;
            wandActive = false;
            magicActive = false;

            if (!AchievementManager.completed[35]) {
                boolean found = false;
                for (int i = 0; i < AchievementManager.picked.b; i++) {
                    if (AchievementManager.picked.a(i) == 35) { found = true; break; }
                }
                if (found) Stopwatch.start(1004, false);
            }
        }

        // Both blocks can run in one call only if both flags were set. onMagicClick's magicActive
        // check prevents that.
        if (speedDownActive && splash.loopCount >= 4) {
            normalMode = true;
            speedDownActive = false;
            magicActive = false;
            // Speed-down halves ball speed and gravity, and restarts timer 700. updateStats
            // restores the factor when the window ends; with ballSpeedDownDuration 6000, balls run
            // at half speed for 6 seconds.
            ballSpeedFactor = 0.5F;
            splashGroup.stopAll();
            Stopwatch.start(700, true);
        }
    }

    public static void stopAllTimers() {
        // Pauses the eleven round timers and moves to step 2. Their elapsed time should carry on
        // from the same point when btnContinue resumes them.
        Stopwatch.pause(300);
        Stopwatch.pause(500);
        Stopwatch.pause(200);
        Stopwatch.pause(400);
        Stopwatch.pause(600);
        Stopwatch.pause(700);
        Stopwatch.pause(1000);
        Stopwatch.pause(1002);
        Stopwatch.pause(1003);
        Stopwatch.pause(1004);
        Stopwatch.pause(1001);
        StageTracker.gotoStep(2);
    }

    public static void updateBalls() {
        for (int i = 0; i < ballList.b; i++) {
            // Null entries are skipped, so a gap in the list does not stop the remaining balls
            // from updating.
            Ball ball = ballList.a(i);
            if (ball == null) continue;

            // Horizontal movement and wall bounce
            ball.bounds.x += ball.speedX * ballSpeedFactor;
            // Position follows the hit box, which is the value moved and tested for collisions.
            ball.position.a = ball.bounds.x;
            // Bounces at x of 20 or less, or at the ball's own dropDistance or more. Only the sign
            // of speedX flips; x is not clamped back inside the limits.
            if (ball.bounds.x <= 20.0F || ball.bounds.x >= ball.dropDistance) {
                ball.speedX = -ball.speedX;
                AudioCache.playSound("audio/bounce.mp3");
            }

            // Vertical movement, gravity, and floor bounce
            ball.bounds.y += ball.speedY;
            // Gravity is 0.18 per call times ballSpeedFactor. A speed-down therefore slows the
            // fall as well as the sideways motion.
            ball.speedY -= 0.18F * ballSpeedFactor;
            ball.position.b = ball.bounds.y;
            if (ball.bounds.y <= 30.0F) {
                // Rebound speed is sqrt(640 / g) * g, which equals sqrt(640 g), with g = 0.18 *
                // factor. At factor 1 that is about 10.73, and v² / (2g) comes to about 320 units
                // of height. At factor 0.5 it is about 7.59, for the same 320, so bounce height
                // does not depend on speed-down.
                ball.speedY = (float) Math.sqrt(640.0F / (0.18F * ballSpeedFactor)) * 0.18F * ballSpeedFactor;
                AudioCache.playSound("audio/bounce.mp3");
            }

            // Hits are ignored while blinking, so one ball cannot strike the paddle again during
            // the 2-second immunity.
            if (Viewport.overlaps(ball.bounds, paddleBounds) && !blinking) {
                if (!AchievementManager.completed[24]) {
                    boolean found = false;
                    for (int j = 0; j < AchievementManager.picked.b; j++) {
                        if (AchievementManager.picked.a(j) == 24) { found = true; break; }
                    }
                    if (found) GameState.isSlowed = false;
                }
                if (!AchievementManager.completed[25]) {
                    boolean found = false;
                    for (int j = 0; j < AchievementManager.picked.b; j++) {
                        if (AchievementManager.picked.a(j) == 25) { found = true; break; }
                    }
                    if (found) GameState.isSpeedUp = false;
                }

                // Without a shield, a life is lost and the life-lost effect is placed at that
                // life's icon slot. The x uses the already reduced count: going from 3 to 2 lives
                // with icon width w, x is topRightPos.a - 2w plus the shadow offset.
                if (!freezeState) {
                    ballsLeft--;
                    pickupGroup.restart(608);
                    Animation pickup = pickupGroup.get(608);
                    pickup.position.a(SelectLayout.topRightPos.a - ballsLeft * SelectLayout.smallIconSize.a + ShadowOffsets.shadowOffset.a,
                            SelectLayout.topRightPos.b + ShadowOffsets.shadowOffset.b);
                    AudioCache.playSound("audio/impact.mp3");

                    if (!AchievementManager.completed[46] || !AchievementManager.completed[47] || !AchievementManager.completed[48]) {
                        boolean found = false;
                        for (int j = 0; j < AchievementManager.picked.b; j++) {
                            int achIndex = AchievementManager.picked.a(j);
                            if (achIndex == 46) { found = true; break; }
                            if (achIndex == 47) { found = true; break; }
                            if (achIndex == 48) { found = true; break; }
                        }
                        if (found) GameState.hurtHeartCount++;
                    }
                } else {
                    // With the shield up, the hit costs a shield hit instead of a life. When the
                    // last one goes, the shield drops, the break effect plays, and shieldHits is
                    // refilled for the next shield pickup.
                    shieldHits--;
                    if (shieldHits <= 0) {
                        freezeState = false;
                        powerupGroup.stop(601);
                        powerupGroup.restart(602);
                        shieldHits = ItemShop.item4Level + 1;

                        if (!AchievementManager.completed[21] || !AchievementManager.completed[22] || !AchievementManager.completed[23]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                int achIndex = AchievementManager.picked.a(j);
                                if (achIndex == 21) { found = true; break; }
                                if (achIndex == 22) { found = true; break; }
                                if (achIndex == 23) { found = true; break; }
                            }
                            if (found) {
                                Stopwatch.stop(1001);
                                GameState.speedTimer = 0.0F;
                            }
                        }

                        if (!AchievementManager.completed[31]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                if (AchievementManager.picked.a(j) == 31) { found = true; break; }
                            }
                            if (found) Stopwatch.start(1002, true);
                        }
                    }
                }

                // At 0 lives the round is over: the round timers stop, the markers hide, the daze
                // pose starts and play moves to step 3.
                if (ballsLeft <= 0) {
                    GamingAssets.gamingPack.findElement("imgLeft").active = false;
                    GamingAssets.gamingPack.findElement("imgRight").active = false;
                    Stopwatch.stop(300);
                    Stopwatch.stop(500);
                    Stopwatch.stop(200);
                    Stopwatch.stop(1000);
                    Stopwatch.stop(1002);
                    Stopwatch.stop(1003);
                    Stopwatch.stop(1004);
                    Stopwatch.stop(1001);
                    Stopwatch.stop(400);
                    charGroup.stopAll();
                    charGroup.restart(SetShop.equippedSetIndex + 311);
                    powerupGroup.stopAll();
                    StageTracker.gotoStep(3);
                } else {
                    // Otherwise timer 200 restarts and blinking begins. This also happens after a
                    // shielded hit, so a ball sitting on the paddle cannot drain the whole shield
                    // in consecutive calls.
                    Stopwatch.start(200, true);
                    blinking = true;
                }
            }
        }
    }

    /**
     * Clears the paddle-hit invulnerability window once its 2000ms runs out.
     */
    public static void updateTimers() {
        if (blinking) {
            // Blinking is the only condition that reads timer 200. updateBalls restarts it on each
            // new hit, so each hit gets the full 2000 ms.
            int elapsed = Stopwatch.getElapsedMillis(200);
            if (elapsed >= 2000) {
                Stopwatch.stop(200);
                blinking = false;
            }
        }
    }

    /**
     * Adds a ball once 5s plus 1s per ball on the field have passed, up to level 99.
     */
    public static void checkLevelUp() {
        // This start call runs every time, yet the elapsed time must keep growing, so checkLevelUp
        // relies on start(300, false) leaving a running timer alone. Stopping the timer after a
        // level-up lets the next call start a fresh wait.
        Stopwatch.start(300, false);
        int elapsed = Stopwatch.getElapsedMillis(300);
        if (level < 99) {
            // The wait grows with the ball count: 5000 + 1000 × balls, so with 3 balls a fourth
            // arrives after 8000 ms. Level stops at 99, so at most 98 balls are added this way.
            if (elapsed >= 5000 + ballList.b * 1000) {
                ballList.a(new Ball());
                level++;
                Stopwatch.stop(300);
            }
        }
    }

    public static void updateScore() {
        int elapsed = Stopwatch.getElapsedMillis(400);
        // Ten points per second of timer 400 in integer maths: 12345 ms gives 123. elapsed * 10
        // would overflow after about 59.6 hours of play.
        score = elapsed * 10 / 1000;
        if (scoreBonusPending) {
            scoreBonusPending = false;
            // Each pending bonus is turned into a lasting 50 points, then the flag is cleared so
            // it counts once.
            scoreBonus += 50;
        }
        score += scoreBonus;
        if (score > bestScore) bestScore = score;
    }

    /**
     * Pays out the round bonus and moves to the result step once the 2000ms delay has
     * passed and the goal marker is no higher than the player start.
     */
    public static void endRound() {
        if (Viewport.isDelayPassed(2000)) {
            if (!(MenuLayout.goalPosition.b > MenuLayout.playerStart.b)) {
                Painter.shakeOff();
                // The bonus is truncated: score 345 at level 6 gives 34.5 + 60 = 94.5, so 94 is
                // paid into Wallet.cash, saved, and play moves to step 4.
                bonusScore = (int) (score * 0.1F + level * 10.0F);
                Wallet.cash += bonusScore;
                SaveData.saveAll();
                StageTracker.gotoStep(4);
            }
        }
    }

    /**
     * Drops a new item every 10 seconds.
     */
    public static void checkItemSpawn() {
        int elapsed = Stopwatch.getElapsedMillis(500);
        // Restarts timer 500 before adding the item, so the next item comes 10 seconds after this
        // one.
        if (elapsed >= 10000) {
            Stopwatch.start(500, true);
            itemList.a(new Item());
        }
    }

    /**
     * Moves falling items downward, despawns them after 300 frames, and
     * applies the pickup effects on paddle overlap.
     */
    public static void updateItems() {
        for (int i = 0; i < itemList.b; i++) {
            Item item = itemList.a(i);
            if (item == null) continue;

            // Items fall 3.3333 units per call and stop at y = 30. An item at y = 130 lands after
            // 30 calls.
            if (item.position.b > 30.0F) {
                item.position.b -= 3.3333F;
                if (item.position.b < 30.0F) item.position.b = 30.0F;
                item.bounds.y = item.position.b;
            }

            // counter counts calls, landed or not. At 300 the item is taken out of the list.
            item.counter++;
            if (item.counter >= 300) {
                itemList.b(item);
            }

            // Only items overlapping the paddle's hit box apply an effect. The rest just keep
            // falling.
            if (!Viewport.overlaps(item.bounds, paddleBounds)) continue;

            if (item != null) {
                switch (item.type) {
                    // Heart item. Below the life cap of item2Level + 3, it adds a life and plays
                    // the life-gained effect at the new life's slot, placed before the count goes
                    // up. At the cap, it queues a 50-point bonus and blasts away the ball at index
                    // 0.
                    case 2:
                        if (!AchievementManager.completed[6] || !AchievementManager.completed[7] || !AchievementManager.completed[8]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                int achIndex = AchievementManager.picked.a(j);
                                if (achIndex == 6) { found = true; break; }
                                if (achIndex == 7) { found = true; break; }
                                if (achIndex == 8) { found = true; break; }
                            }
                            if (found) GameState.comboCount++;
                        }

                        if (!AchievementManager.completed[36]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                if (AchievementManager.picked.a(j) == 36) { found = true; break; }
                            }
                            if (found) GameState.itemCollected[2] = true;
                        }

                        if (!AchievementManager.completed[37] || !AchievementManager.completed[38] || !AchievementManager.completed[39]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                int achIndex = AchievementManager.picked.a(j);
                                if (achIndex == 37) { found = true; break; }
                                if (achIndex == 38) { found = true; break; }
                                if (achIndex == 39) { found = true; break; }
                            }
                            if (found) GameState.redHeartsThisGame++;
                        }

                        if (ballsLeft < ItemShop.item2Level + 3) {
                            pickupGroup.restart(607);
                            Animation pickup = pickupGroup.get(607);
                            pickup.position.a(SelectLayout.topRightPos.a - ballsLeft * SelectLayout.smallIconSize.a + ShadowOffsets.ballOffset.a,
                                    SelectLayout.topRightPos.b + ShadowOffsets.ballOffset.b);
                            ballsLeft++;
                        } else {
                            scoreBonusPending = true;
                            if (ballList.b > 0) {
                                Ball removed = ballList.a(0);
                                Vector2 spawnPos = new Vector2();
                                // The blast key depends on the removed ball's type. Its spawn
                                // offset is chosen by type 2, 3, 4 or any other; for ball 1 and
                                // type 3 the key is 3004.
                                int idx = BallShop.equippedBallIndex + 3000 + removed.type;

                                if (removed.type == 2) {
                                    spawnPos.a(removed.position.a + ShadowOffsets.legOffset.a, removed.position.b + ShadowOffsets.legOffset.b);
                                    characterGroup.restart(idx);
                                    characterGroup.get(idx).position = spawnPos;
                                } else if (removed.type == 3) {
                                    spawnPos.a(removed.position.a + ShadowOffsets.kickOffset.a, removed.position.b + ShadowOffsets.kickOffset.b);
                                    characterGroup.restart(idx);
                                    characterGroup.get(idx).position = spawnPos;
                                } else if (removed.type == 4) {
                                    spawnPos.a(removed.position.a + ShadowOffsets.throwOffset.a, removed.position.b + ShadowOffsets.throwOffset.b);
                                    characterGroup.restart(idx);
                                    characterGroup.get(idx).position = spawnPos;
                                } else {
                                    spawnPos.a(removed.position.a + ShadowOffsets.armOffset.a, removed.position.b + ShadowOffsets.armOffset.b);
                                    characterGroup.restart(idx);
                                    characterGroup.get(idx).position = spawnPos;
                                }

                                // The ball is removed only after its position has been read for
                                // the blast effect.
                                ballList.b(0);

                                if (AchievementManager.completed[49] && AchievementManager.completed[50] && AchievementManager.completed[51]) {
                                    break;
                                }
                                boolean found = false;
                                for (int j = 0; j < AchievementManager.picked.b; j++) {
                                    int achIndex = AchievementManager.picked.a(j);
                                    if (achIndex == 49) { found = true; break; }
                                    if (achIndex == 50) { found = true; break; }
                                    if (achIndex == 51) { found = true; break; }
                                }
                                if (found) GameState.tutorialHits++;
                            }
                        }
                        break;

                    case 4:
                        // Shield item. Timer 1001 starts only if no shield was up before, so
                        // collecting a second shield does not reset it. shieldHits is always
                        // refilled.
                        if (!AchievementManager.completed[21] || !AchievementManager.completed[22] || !AchievementManager.completed[23]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                int achIndex = AchievementManager.picked.a(j);
                                if (achIndex == 21) { found = true; break; }
                                if (achIndex == 22) { found = true; break; }
                                if (achIndex == 23) { found = true; break; }
                            }
                            if (found && !freezeState) {
                                Stopwatch.start(1001, true);
                            }
                        }
                        freezeState = true;
                        shieldHits = ItemShop.item4Level + 1;
                        powerupGroup.restart(601);

                        if (!AchievementManager.completed[36]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                if (AchievementManager.picked.a(j) == 36) { found = true; break; }
                            }
                            if (found) GameState.itemCollected[1] = true;
                        }
                        break;

                    case 5:
                        // Coin item: adds 10 to Wallet.cash right away and plays the cash sound.
                        Wallet.cash += 10;
                        AudioCache.playSound("audio/cash.mp3");

                        if (!AchievementManager.completed[12] || !AchievementManager.completed[13] || !AchievementManager.completed[14]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                int achIndex = AchievementManager.picked.a(j);
                                if (achIndex == 12) { found = true; break; }
                                if (achIndex == 13) { found = true; break; }
                                if (achIndex == 14) { found = true; break; }
                            }
                            if (found) GameState.bonusCount += 10;
                        }

                        if (!AchievementManager.completed[36]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                if (AchievementManager.picked.a(j) == 36) { found = true; break; }
                            }
                            if (found) GameState.itemCollected[3] = true;
                        }
                        break;

                    default:
                        // Any other type is the speed-up: paddle step doubles, timer 600 restarts
                        // and the speed-up effect loops. updateStats ends it after
                        // ballSpeedUpDuration.
                        ballSpeedScale = 2.0F;
                        Stopwatch.start(600, true);
                        powerupGroup.restart(609);

                        if (!AchievementManager.completed[0] || !AchievementManager.completed[1] || !AchievementManager.completed[2]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                int achIndex = AchievementManager.picked.a(j);
                                if (achIndex == 0) { found = true; break; }
                                if (achIndex == 1) { found = true; break; }
                                if (achIndex == 2) { found = true; break; }
                            }
                            if (found) GameState.ballsCaught++;
                        }

                        if (!AchievementManager.completed[25]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                if (AchievementManager.picked.a(j) == 25) { found = true; break; }
                            }
                            if (found) GameState.isSpeedUp = true;
                        }

                        if (!AchievementManager.completed[29]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                if (AchievementManager.picked.a(j) == 29) { found = true; break; }
                            }
                            if (found) GameState.isPaused = true;
                        }

                        if (!AchievementManager.completed[36]) {
                            boolean found = false;
                            for (int j = 0; j < AchievementManager.picked.b; j++) {
                                if (AchievementManager.picked.a(j) == 36) { found = true; break; }
                            }
                            if (found) GameState.itemCollected[0] = true;
                        }
                        break;
                }
                // The pickup sound and the removal from the list follow whichever effect ran.
                AudioCache.playSound("audio/item.mp3");
                itemList.b(item);
            }
        }
    }

    /**
     * Expires the two timed powerup windows (speed-down and speed-up)
     * once their duration elapses, accumulating time-based achievement
     * progress along the way.
     */
    public static void updateStats() {
        int elapsed = Stopwatch.getElapsedMillis(700);
        // Timer 700 runs only after checkMagicEnd starts a speed-down window. Reaching
        // ballSpeedDownDuration puts ball speed back to normal.
        if (elapsed >= ballSpeedDownDuration) {
            ballSpeedFactor = 1.0F;
            Stopwatch.stop(700);

            if (!AchievementManager.completed[24]) {
                boolean found = false;
                for (int i = 0; i < AchievementManager.picked.b; i++) {
                    // Unlike the other checks, a match here also needs GameState.isSlowed.
                    // updateBalls clears that flag on a paddle hit, so isProtected is set only if
                    // the window passed without a hit.
                    if (AchievementManager.picked.a(i) == 24 && GameState.isSlowed) { found = true; break; }
                }
                if (found) GameState.isProtected = true;
            }

            if (!AchievementManager.completed[30]) {
                boolean found = false;
                for (int i = 0; i < AchievementManager.picked.b; i++) {
                    if (AchievementManager.picked.a(i) == 30) { found = true; break; }
                }
                if (found) GameState.isMusicOn = false;
            }

            if (!AchievementManager.completed[40] || !AchievementManager.completed[41] || !AchievementManager.completed[42]) {
                boolean found = false;
                for (int i = 0; i < AchievementManager.picked.b; i++) {
                    int achIndex = AchievementManager.picked.a(i);
                    if (achIndex == 40) { found = true; break; }
                    if (achIndex == 41) { found = true; break; }
                    if (achIndex == 42) { found = true; break; }
                }
                if (found) {
                    // Credits whole seconds through integer division: 6000 ms adds 6. The total is
                    // then written to the task save file.
                    GameState.ballSpeedDownElapsed += ballSpeedDownDuration / 1000;
                    SaveData.taskSaveFile.putFloat("BallSpeedDownElapsedTime", GameState.ballSpeedDownElapsed);
                }
            }
        }

        elapsed = Stopwatch.getElapsedMillis(600);
        // Timer 600 is restarted by the speed-up pickup. When it reaches ballSpeedUpDuration, the
        // paddle step returns to normal and the speed-up effect stops.
        if (elapsed >= ballSpeedUpDuration) {
            ballSpeedScale = 1.0F;
            Stopwatch.stop(600);
            powerupGroup.stop(609);

            if (!AchievementManager.completed[29]) {
                boolean found = false;
                for (int i = 0; i < AchievementManager.picked.b; i++) {
                    if (AchievementManager.picked.a(i) == 29) { found = true; break; }
                }
                if (found) GameState.isPaused = false;
            }

            if (!AchievementManager.completed[43] || !AchievementManager.completed[44] || !AchievementManager.completed[45]) {
                boolean found = false;
                for (int i = 0; i < AchievementManager.picked.b; i++) {
                    int achIndex = AchievementManager.picked.a(i);
                    if (achIndex == 43) { found = true; break; }
                    if (achIndex == 44) { found = true; break; }
                    if (achIndex == 45) { found = true; break; }
                }
                if (found) {
                    // Credits whole seconds of the speed-up window the same way; 9000 ms adds 9.
                    GameState.ballSpeedUpElapsed += ballSpeedUpDuration / 1000;
                    SaveData.taskSaveFile.putFloat("BallSpeedUpElapsedTime", GameState.ballSpeedUpElapsed);
                }
            }
        }
    }

    public static void updateGoalMarker() {
        // Each passed interval moves the goal marker down 20 while it is at least 20 above
        // playerStart. From the reset y of 480 with playerStart at 100, it takes 19 steps to reach
        // 100, which is when endRound's height check passes.
        if (Viewport.isIntervalPassed() && MenuLayout.goalPosition.b >= MenuLayout.playerStart.b + 20.0F) {
            MenuLayout.goalPosition.b -= 20.0F;
        }
    }

    /**
     * Restores a fresh round state and applies the shop upgrades for lives,
     * power-up durations and shield hits.
     */
    private static void resetGame() {
        ballSpeedFactor = 1.0F;
        ballSpeedScale = 1.0F;
        score = 0;
        bonusScore = 0;
        level = 1;
        paddleX = 360.0F;
        moveRight = false;
        moveLeft = false;
        // The hit box is shifted by the equipped set's entry in BallSizes.ballSizes.
        // equippedSetIndex must be a valid index into that array here, while setPackPath also
        // accepts -1.
        paddleBounds = new Rectangle(
                BallSizes.ballSizes[SetShop.equippedSetIndex].a + 360.0F,
                30.0F + BallSizes.ballSizes[SetShop.equippedSetIndex].b,
                BallSizes.ballCenter.a, BallSizes.ballCenter.b);
        // Returns the character to the idle pose, so a round that ended in the daze pose starts
        // clean.
        charGroup.stopAll();
        charGroup.restart(SetShop.equippedSetIndex + 301);
        blinking = false;
        // Fresh lists with a single ball. checkLevelUp adds more over time.
        ballList = new Array();
        ballList.a(new Ball());
        itemList = new Array();
        // Moves every paddle-bound sprite to the reset paddleX and needs the groups from
        // loadAssets.
        updatePaddleSprites();
        // Stopping these timers keeps blink, speed-up, speed-down, item and level waits from the
        // last round out of the new one.
        Stopwatch.stop(200);
        Stopwatch.stop(600);
        Stopwatch.stop(700);
        Stopwatch.stop(500);
        Stopwatch.stop(300);
        Painter.shakeOff();

        // Lives upgrade
        if (ItemShop.item2Level == 0) {
            ballsLeft = 3;
        } else if (ItemShop.item2Level > 0 && ItemShop.item2Level < 3) {
            ballsLeft = ItemShop.item2Level + 3;
        }

        // Speed-up duration upgrade
        if (ItemShop.item3Level == 0) {
            ballSpeedUpDuration = 3000;
        } else if (ItemShop.item3Level > 0 && ItemShop.item3Level < 3) {
            ballSpeedUpDuration = 3000 + 3000 * ItemShop.item3Level;
        }

        // Speed-down duration upgrade
        if (ItemShop.item0Count == 0) {
            ballSpeedDownDuration = 3000;
        } else if (ItemShop.item5Level > 0 && ItemShop.item5Level < 3) {
            ballSpeedDownDuration = 3000 * ItemShop.item5Level + 3000;
        }

        // Shield hits upgrade
        if (ItemShop.item4Level == 0) {
            // Shield strength is 1 + level: 1, 2 or 3 hits for levels 0 to 2.
            shieldHits = 1;
        } else if (ItemShop.item4Level > 0 && ItemShop.item4Level < 3) {
            shieldHits = ItemShop.item4Level + 1;
        }

        GameState.reset();
        // Puts the goal marker back at (132, 480), the height updateGoalMarker lowers it from.
        MenuLayout.goalPosition.a(132.0F, 480.0F);
        scoreBonusPending = false;
        scoreBonus = 0;
        normalMode = true;
        magicActive = false;
        wandActive = false;
        speedDownActive = false;
    }

    /**
     * Keeps every sprite/effect tied to the paddle in sync with {@link #paddleX}.
     */
    private static void updatePaddleSprites() {
        // Only the hit box gets the per-set x offset. The four character animations sit at the raw
        // paddleX, while the shield, break and speed-up effects follow the hit box. The speed-up
        // effect's y is pinned to 30 plus its offset.
        paddleBounds.x = paddleX + BallSizes.ballSizes[SetShop.equippedSetIndex].a;
        charGroup.get(SetShop.equippedSetIndex + 311).position.a = paddleX;
        charGroup.get(SetShop.equippedSetIndex + 301).position.a = paddleX;
        charGroup.get(SetShop.equippedSetIndex + 321).position.a = paddleX;
        charGroup.get(SetShop.equippedSetIndex + 331).position.a = paddleX;
        powerupGroup.get(601).position.a(paddleBounds.x + ShadowOffsets.headOffset.a, paddleBounds.y + ShadowOffsets.headOffset.b);
        powerupGroup.get(602).position.a(paddleBounds.x + ShadowOffsets.bodyOffset.a, paddleBounds.y + ShadowOffsets.bodyOffset.b);
        powerupGroup.get(609).position.a(paddleBounds.x + ShadowOffsets.nameOffset.a, 30.0F + ShadowOffsets.nameOffset.b);
    }
}
