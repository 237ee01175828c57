/*
 * Runs the per-frame rules of the tutorial dodgeball round through shared static state: paddle
 * steering from touches and arrow keys, ball bouncing, falling items, lives, a shield, and two
 * one-use magic actions. Timed effects run on numbered Stopwatch ids. When one expires, or a
 * notable event happens, the code shows one imgText_ dialog image, stores the current step in
 * lastTaskIndex and jumps StageTracker to step 6. initEffects must run before any update method,
 * and balls and items must be assigned, because both start null and the update methods dereference
 * them. resetGame restores the field defaults and stops every stopwatch the class uses.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.zenvinex.KeyPressGuard;
import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.animation.AnimationRenderer;
import com.welterel.display.Painter;
import com.welterel.display.StageTracker;
import com.welterel.display.Stopwatch;
import com.welterel.display.Viewport;
import com.welterel.engine.event.ElementEvent;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.scene.SceneStage;

public final class GameplayLogic {
    /**
     * Lives start at 5, which is also the cap: a type 2 item restores a life only while below 5,
     * and a ball contact in step 1 removes one.
     */
    public static int remainingLives = 5;
    /**
     * Multiplies the paddle's 5-unit step per movement call; an item of any type other than 1, 2
     * or 4 sets it to 2.0 for 3000 ms, so the paddle moves 10 units per call.
     */
    public static float speedScale = 1.0F;
    /**
     * Scales ball horizontal speed and gravity; a type 1 item or the slow-down action sets it to
     * 0.5, and updateSlowdown restores 1.0 once stopwatch 700 reaches 6000 ms.
     */
    public static float timeScale = 1.0F;

    /**
     * Null until initEffects fills them; paddleEffects plays 1000 while still, 1002 while moving
     * left and 1001 while moving right.
     */
    public static AnimationRenderer paddleEffects = null;
    public static AnimationRenderer ballEffects = null;
    public static AnimationRenderer hitEffects = null;
    public static AnimationRenderer itemEffects = null;
    public static AnimationRenderer magicEffects = null;
    public static AnimationRenderer specialEffects = null;

    public static boolean ready = true;
    /**
     * Set when a ball touches the paddle while lives remain; while set, further contacts are
     * ignored until updateHitCooldown clears it 2000 ms later, and shouldFireShot counts frames.
     */
    public static boolean hitCooldown = false;
    public static int frameCounter = 0;
    /**
     * Set by a type 4 item; the next ball contact spends it instead of a life.
     */
    public static boolean shieldActive = false;

    /**
     * Both start null and every update method reads them, so they must be assigned before the
     * first frame.
     */
    public static Array<Ball> balls = null;
    public static Array<Item> items = null;

    /**
     * False while a magic action's animation 1500 plays; updateTimers sets it back when the action
     * is applied.
     */
    public static boolean buttonsEnabled = true;
    public static boolean wandPending = false;
    public static boolean slowPending = false;
    /**
     * Each button use decrements its count; resetGame puts both back to 1.
     */
    public static int wandCount = 1;
    public static int speedDownCount = 1;

    /**
     * Paddle position, kept within 25 to 695 by updatePaddleInput; paddleBounds.x follows it with
     * TutorialLayout.iconPos.a added.
     */
    public static float paddleX = 360.0F;
    /**
     * Collision rectangle tested against balls and items; only its x is moved, so y stays at 30,
     * the same floor height balls bounce from and items land on.
     */
    public static Rectangle paddleBounds = new Rectangle(360.0F, 30.0F,
        TutorialLayout.arrowPos.a, TutorialLayout.arrowPos.b);
    public static boolean movingRight = false;

    public static boolean movingLeft = false;
    public static boolean paused = false;
    /**
     * Step that was current before the code last jumped to step 6, or -1 after a reset.
     */
    public static int lastTaskIndex = -1;

    public static boolean ballLaunched = false;
    public static boolean gameEnded = false;
    public static boolean musicEnabled = true;

    public static int score = 0;

    /**
     * Polls each dialog stopwatch and, once its threshold passes, stops it so it fires once, shows
     * one dialog image and jumps to step 6; it then applies a pending magic action once its
     * animation has looped enough.
     */
    public static void updateTimers() {

        // Stopwatch 800 fires at 2000 ms and shows imgText_0; unlike the other branches it does
        // not first hide the other nine images, and it also calls balls.b().
        if (Stopwatch.getElapsedMillis(800) >= 2000.0F) {
            balls.b();
            Stopwatch.stop(800);
            lastTaskIndex = StageTracker.getCurrentStep().intValue();

            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(0)).active = true;
            // Every dialog branch returns the paddle to animation 1000 before the jump to step 6.
            paddleEffects.stopAll();
            paddleEffects.restart(1000);
            StageTracker.gotoStep(6);
        }

        // Stopwatches 801 and 802 fire at 1500 ms and show images 1 and 2; 803, 805 and 804 fire
        // at 2000 ms and show 3, 4 and 8; 806 fires at 5000 ms and shows 9.
        if (Stopwatch.getElapsedMillis(801) >= 1500) {
            Stopwatch.stop(801);
            lastTaskIndex = StageTracker.getCurrentStep().intValue();

            // Hides imgText_0 through imgText_9 so only the image activated next is showing.
            for (int i = 0; i < 10; i++)
                TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(i)).active = false;
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(1)).active = true;
            paddleEffects.stopAll();
            paddleEffects.restart(1000);
            StageTracker.gotoStep(6);
        }

        if (Stopwatch.getElapsedMillis(802) >= 1500) {
            Stopwatch.stop(802);
            lastTaskIndex = StageTracker.getCurrentStep().intValue();

            for (int i = 0; i < 10; i++)
                TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(i)).active = false;
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(2)).active = true;
            paddleEffects.stopAll();
            paddleEffects.restart(1000);
            StageTracker.gotoStep(6);
        }

        if (Stopwatch.getElapsedMillis(803) >= 2000) {
            Stopwatch.stop(803);
            lastTaskIndex = StageTracker.getCurrentStep().intValue();

            for (int i = 0; i < 10; i++)
                TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(i)).active = false;
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(3)).active = true;
            // 803 also stops the magic animations before the usual paddle reset.
            magicEffects.stopAll();
            paddleEffects.stopAll();
            paddleEffects.restart(1000);
            StageTracker.gotoStep(6);
        }

        if (Stopwatch.getElapsedMillis(805) >= 2000) {
            Stopwatch.stop(805);
            lastTaskIndex = StageTracker.getCurrentStep().intValue();

            for (int i = 0; i < 10; i++)
                TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(i)).active = false;
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(4)).active = true;
            paddleEffects.stopAll();
            paddleEffects.restart(1000);
            StageTracker.gotoStep(6);
        }

        // Stopwatch 804 is started by the wand button, so this dialog appears 2000 ms after the
        // wand is pressed.
        if (Stopwatch.getElapsedMillis(804) >= 2000) {
            Stopwatch.stop(804);
            lastTaskIndex = StageTracker.getCurrentStep().intValue();

            for (int i = 0; i < 10; i++)
                TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(i)).active = false;
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(8)).active = true;
            paddleEffects.stopAll();
            paddleEffects.restart(1000);
            StageTracker.gotoStep(6);
        }

        // Stopwatch 806 starts when the slow-down takes effect below, so this dialog appears 5000
        // ms into the 6000 ms slowdown.
        if (Stopwatch.getElapsedMillis(806) >= 5000) {
            Stopwatch.stop(806);
            lastTaskIndex = StageTracker.getCurrentStep().intValue();

            for (int i = 0; i < 10; i++)
                TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(i)).active = false;
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(9)).active = true;
            paddleEffects.stopAll();
            paddleEffects.restart(1000);
            StageTracker.gotoStep(6);
        }

        // Both magic actions share animation 1500 and take effect after its fourth loop, which the
        // prompt's drawing may pass. The button handler sets only one of wandPending and
        // slowPending, so at most one of these blocks runs.
        if ((wandPending) && (magicEffects.get(1500).loopCount >= 4)) {
            // Ends the screen shake that the wand button switched on.
            Painter.shakeOff();
            buttonsEnabled = true;
            magicEffects.stopAll();
            balls.b();
            wandPending = false;
        }

        if ((slowPending) && (magicEffects.get(1500).loopCount >= 4)) {
            buttonsEnabled = true;
            magicEffects.stopAll();
            Stopwatch.start(806, true);
            slowPending = false;
            // The slow-down uses the same 0.5 time scale and stopwatch 700 as a type 1 item, so
            // updateSlowdown ends both the same way.
            timeScale = 0.5F;
            Stopwatch.start(700, true);
        }
    }

    /**
     * On event code 100 from btnSkip, resets all round state, loads tutorial assets and moves to
     * stage 1, step 0.
     */
    public static void updateTimers(ElementEvent event) {
        if (event.code == 100) {
            if (event.elementName == "btnSkip") {
                resetGame();
                TutorialAssetLoader.loadTutorialAssets();
                StageTracker.gotoStage(1, 0);
            }
        }
    }

    /**
     * Advances each ball by one frame: horizontal move and wall bounce, gravity and floor bounce,
     * then paddle contact, which spends the shield, costs a life in step 1, or is ignored during
     * the hit cooldown.
     */
    public static void updateBalls() {
        for (int i = 0; i < balls.b; i++) {
            Ball ball = balls.a(i);
            if (ball == null) continue;
            // Horizontal travel is scaled by timeScale, so at 0.5 a ball crosses the field at half
            // speed.
            ball.bounds.x += ball.speedX * timeScale;
            ball.position.a = ball.bounds.x;

            // The walls are x 20 and the ball's own dropDistance; reversing speedX is the whole
            // bounce, and the ball is not moved back inside.
            if ((ball.bounds.x <= 20.0F) || (ball.bounds.x >= ball.dropDistance)) {
                ball.speedX = (-ball.speedX);
                AudioCache.playSound("audio/bounce.mp3");
            }

            // The vertical step itself is not scaled, but gravity is, and the floor speed below is
            // derived from the same gravity.
            ball.bounds.y += ball.speedY;
            ball.speedY -= timeScale * 0.18F;
            ball.position.b = ball.bounds.y;
            if (ball.bounds.y <= 30.0F) {
                // bounce back up with a fixed peak height
                ball.speedY = ((float)Math.sqrt(640.0F / (timeScale * 0.18F)) * 0.18F * timeScale);
                AudioCache.playSound("audio/bounce.mp3");
            }

            // Without the cooldown check, one lasting overlap would cost a life on every frame.
            if ((Viewport.overlaps(ball.bounds, paddleBounds)) && (!hitCooldown)) {
                // The shield absorbs the contact: it is spent, animation 2001 gives way to 2002,
                // imgText_7 is shown, and stopwatch 807 from updateShield is stopped.
                if (shieldActive) {
                    shieldActive = false;
                    ballEffects.stop(2001);
                    ballEffects.restart(2002);

                    lastTaskIndex = StageTracker.getCurrentStep().intValue();
                    for (int j = 0; j < 10; j++) {
                        TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(j)).active = false;
                    }
                    TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(7)).active = true;
                    paddleEffects.stopAll();
                    paddleEffects.restart(1000);
                    StageTracker.gotoStep(6);

                    balls.b();
                    Stopwatch.stop(807);
                } else if (StageTracker.getCurrentStep().intValue() == 1) {
                    remainingLives--;
                    hitEffects.restart(2004);
                    // The hit animation goes to the slot of the life just lost: going from 5 to 4
                    // lives, its first argument is mascotPos.a minus 4 * cornerPos.a, plus
                    // tinyOffset.a.
                    hitEffects.get(2004).position.a(
                        TutorialLayout.mascotPos.a - remainingLives * TutorialLayout.cornerPos.a + OffsetLayout.tinyOffset.a,
                        TutorialLayout.mascotPos.b + OffsetLayout.tinyOffset.b);
                    AudioCache.playSound("audio/impact.mp3");
                    // Each lost life also creates a type 2 Item, the type that updateItems treats
                    // as a life restore.
                    items.a(new Item(2, 100.0F));
                }

                // At zero lives no cooldown starts.
                if (remainingLives > 0) {
                    Stopwatch.start(200, true);
                    hitCooldown = true;
                }
            }
        }
    }

    /**
     * Handles the two magic buttons and their hot-key twins on event code 100. Each acts only when
     * balls.b is above 0, disables the buttons, marks its action pending and restarts animation
     * 1500, whose fourth loop lets updateTimers apply the action.
     */
    public static void updateBalls(ElementEvent event) {
        if (event.code == 100) {
            if ((event.elementName == "btnMagicWand") || (event.elementName == "btnMagicWandHotKey")) {
                if (balls.b > 0) {
                    // Only the wand starts the screen shake and stopwatch 804 for its follow-up
                    // dialog.
                    Painter.enableShake();
                    wandCount--;
                    Stopwatch.start(804, true);

                    buttonsEnabled = false;
                    wandPending = true;
                    slowPending = false;
                    magicEffects.restart(1500);

                    TutorialAssets.hotKeyGroup.findElement("btnMagicWand").active = true;
                    TutorialAssets.hotKeyGroup.findElement("btnMagicWandHotKey").active = false;
                }
            } else if ((event.elementName == "btnBallSpeedDown")
                || (event.elementName == "btnBallSpeedDownHotKey")) {
                if (balls.b > 0) {
                    speedDownCount--;

                    buttonsEnabled = false;
                    slowPending = true;
                    wandPending = false;
                    magicEffects.restart(1500);

                    TutorialAssets.hotKeyGroup.findElement("btnBallSpeedDown").active = true;
                    TutorialAssets.hotKeyGroup.findElement("btnBallSpeedDownHotKey").active = false;
                }
            }
        }
    }

    /**
     * Drops each item toward the floor, applies any item touching the paddle by its type, then
     * passes it to items.b.
     */
    public static void updateItems() {
        for (int i = 0; i < items.b; i++) {
            Item item = items.a(i);
            if (item == null) continue;
            if (item.position.b > 30.0F) {
                // Items fall 3.3333 per frame and are clamped at y 30; an item starting at 100
                // takes 22 frames, because after 21 it is at about 30.0007, still above the floor,
                // and the 22nd step is clamped.
                item.position.b -= 3.3333F;
                if (item.position.b < 30.0F) {
                    item.position.b = 30.0F;
                }
                // bounds.y is copied from position.b so the overlap test uses the fallen height.
                item.bounds.y = item.position.b;
            }

            if (Viewport.overlaps(item.bounds, paddleBounds)) {
                if (item != null) {
                    // Type 1 slows the balls, 2 restores a life and 4 arms the shield. Any other
                    // type sets speedScale to 2.0 for 3000 ms, plays animation 2005 and passes a
                    // new Ball to balls.a.
                    switch (item.type) {
                        case 1:
                            timeScale = 0.5F;
                            Stopwatch.start(700, true);
                            break;
                        case 2:
                            // At full lives a type 2 item only plays its sound; it is still passed
                            // to items.b like any other.
                            if (remainingLives < 5) {
                                hitEffects.restart(2003);
                                // The heal animation uses remainingLives before the increment, so
                                // going from 4 to 5 it lands on the slot the hit animation used
                                // when 5 dropped to 4, offset by iconOffset instead of tinyOffset.
                                hitEffects.get(2003).position.a(
                                    TutorialLayout.mascotPos.a - remainingLives * TutorialLayout.cornerPos.a
                                        + OffsetLayout.iconOffset.a,
                                    TutorialLayout.mascotPos.b + OffsetLayout.iconOffset.b);
                                remainingLives++;

                                lastTaskIndex = StageTracker.getCurrentStep().intValue();
                                for (int j = 0; j < 10; j++) {
                                    TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(j)).active = false;
                                }
                                TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(5)).active = true;
                                paddleEffects.stopAll();
                                paddleEffects.restart(1000);
                                StageTracker.gotoStep(6);
                            }
                            break;
                        case 4:
                            shieldActive = true;
                            ballEffects.restart(2001);
                            break;
                        default:
                            speedScale = 2.0F;
                            Stopwatch.start(600, true);
                            ballEffects.restart(2005);
                            balls.a(new Ball());
                    }

                    AudioCache.playSound("audio/item.mp3");
                }

                items.b(item);
            }
        }
    }

    /**
     * Ends the timed modifiers. Stopwatch 700 restores timeScale after 6000 ms. Stopwatch 600
     * restores paddle speed after 3000 ms, stops animation 2005, shows imgText_6 and jumps to step
     * 6.
     */
    public static void updateSlowdown() {
        if (Stopwatch.getElapsedMillis(700) >= 6000) {
            timeScale = 1.0F;
            Stopwatch.stop(700);
        }

        if (Stopwatch.getElapsedMillis(600) >= 3000) {
            speedScale = 1.0F;
            Stopwatch.stop(600);
            ballEffects.stop(2005);

            lastTaskIndex = StageTracker.getCurrentStep().intValue();
            for (int j = 0; j < 10; j++) {
                TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(j)).active = false;
            }
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(6)).active = true;
            paddleEffects.stopAll();
            paddleEffects.restart(1000);
            balls.b();
            StageTracker.gotoStep(6);
        }
    }

    /**
     * The counter resets whenever the cooldown is off, so the first cooldown frame returns true:
     * counter 0 gives true, 1 and 2 false, 3 true again.
     */
    public static boolean shouldFireShot() {
        boolean shouldShoot = false;

        // true on every third frame while the hit cooldown runs
        if (!hitCooldown)
            frameCounter = 0;
        else if (frameCounter++ % 3 == 0) shouldShoot = true;

        return shouldShoot;
    }

    /**
     * Ends the hit cooldown once stopwatch 200, started on contact, reaches 2000 ms.
     */
    public static void updateHitCooldown() {
        if ((hitCooldown) && (Stopwatch.getElapsedMillis(200) >= 2000)) {
            Stopwatch.stop(200);
            hitCooldown = false;
        }
    }

    /**
     * While the shield is up, stopwatch 807 is started with false on each call, and a new Ball is
     * passed to balls.a once it reads 2000 ms; a shield contact stops 807.
     */
    public static void updateShield() {
        if (shieldActive) {
            Stopwatch.start(807, false);
            if (Stopwatch.getElapsedMillis(807) >= 2000) {
                balls.a(new Ball());
                Stopwatch.stop(807);
            }
        }
    }

    /**
     * Turns this frame's touches and arrow keys into a direction, moves the paddle and places the
     * touch badge. The previous flags are kept so direction animations restart only when the
     * direction changes, not on every frame.
     */
    public static void updatePaddleInput() {
        boolean wasLeft = movingLeft;
        boolean wasRight = movingRight;

        Rectangle wandBounds = SceneStage.toScreenRect(TutorialAssets.hotKeyGroup.findElement("btnMagicWand"));
        Rectangle slowBounds = SceneStage.toScreenRect(TutorialAssets.hotKeyGroup.findElement("btnBallSpeedDown"));

        // Both flags are rebuilt on each call, so releasing every touch and key stops the paddle.
        movingRight = false;
        movingLeft = false;

        float touchY = 0.0F;
        float touchX = 0.0F;
        // Four pointers are checked. Each touching pointer inside a panel overrides the ones
        // before it, so the last one sets the direction and the badge point.
        int touchCount = 4;
        for (int i = 0; i < touchCount; i++) {
            if (Gdx.input.isTouched(i))
            {
                int screenX = Gdx.input.getX(i);
                int screenY = Gdx.input.getY(i);
                Vector2 designPoint = Viewport.screenToDesign(screenX, screenY);

                // Left-panel touches on the wand or slow-down button rectangles are excluded, so
                // pressing those buttons does not also steer left.
                if ((Viewport.containsPoint(screenX, screenY, TutorialLayout.leftPanelBounds))
                    && (!Viewport.containsPoint(screenX, screenY, wandBounds))
                    && (!Viewport.containsPoint(screenX, screenY, slowBounds)))
                {
                    movingLeft = true;
                    movingRight = false;
                    touchX = designPoint.a;
                    touchY = designPoint.b;
                } else if (Viewport.containsPoint(screenX, screenY, TutorialLayout.rightPanelBounds)){
                    movingLeft = false;
                    movingRight = true;
                    touchX = designPoint.a;
                    touchY = designPoint.b;
                }
            }
        }

        boolean usingHotKey = false;
        // Arrow keys override touches, and RIGHT is checked last, so it wins when both report;
        // usingHotKey hides both badges because there is no touch point to place them at.
        if (KeyPressGuard.consumeKey(Input.Keys.LEFT)) {
            movingLeft = true;
            movingRight = false;
            usingHotKey = true;
        }
        if (KeyPressGuard.consumeKey(Input.Keys.RIGHT)) {
            movingLeft = false;
            movingRight = true;
            usingHotKey = true;
        }

        if (movingLeft) {
            if (!wasLeft) {
                paddleEffects.stopAll();
                paddleEffects.restart(1002);
            }
            // At speedScale 2 a step is 10 units, so from 30 the paddle would reach 20 and is
            // clamped to 25.
            paddleX -= 5.0F * speedScale;
            if (paddleX < 25.0F) {
                paddleX = 25.0F;
            }
            updateEffectPositions();

            if (!usingHotKey) {
                TutorialAssets.tutorialGroup.findElement("btnLeftButton").active = true;
                // Subtracts half of TutorialLayout.badgePos from the touch point, with the y value
                // passed through Viewport.flipY first.
                TutorialAssets.tutorialGroup.findElement("btnLeftButton").position.a(
                    touchX - TutorialLayout.badgePos.a / 2.0F,
                    Viewport.flipY(touchY) - TutorialLayout.badgePos.b / 2.0F);
                TutorialAssets.tutorialGroup.findElement("btnRightButton").active = false;
            } else {
                TutorialAssets.tutorialGroup.findElement("btnLeftButton").active = false;
                TutorialAssets.tutorialGroup.findElement("btnRightButton").active = false;
            }
        } else if (movingRight) {
            if (!wasRight) {
                paddleEffects.stopAll();
                paddleEffects.restart(1001);
            }
            paddleX += 5.0F * speedScale;
            if (paddleX > 695.0F)
                paddleX = 695.0F;
            updateEffectPositions();

            if (!usingHotKey) {
                TutorialAssets.tutorialGroup.findElement("btnLeftButton").active = false;
                TutorialAssets.tutorialGroup.findElement("btnRightButton").active = true;
                TutorialAssets.tutorialGroup.findElement("btnRightButton").position.a(
                    touchX - TutorialLayout.badgePos.a / 2.0F,
                    Viewport.flipY(touchY) - TutorialLayout.badgePos.b / 2.0F);
            } else {
                TutorialAssets.tutorialGroup.findElement("btnLeftButton").active = false;
                TutorialAssets.tutorialGroup.findElement("btnRightButton").active = false;
            }
        } else {
            // Animation 1000 is restarted only on the frame movement stops, not on every idle
            // frame.
            if ((wasLeft) || (wasRight)) {
                paddleEffects.stopAll();
                paddleEffects.restart(1000);
            }
            TutorialAssets.tutorialGroup.findElement("btnLeftButton").active = false;
            TutorialAssets.tutorialGroup.findElement("btnRightButton").active = false;
        }
    }

    /**
     * Creates the six renderers on DodgeballGame.batch and fills each from AnimationCache.copyOf
     * under the ids the update methods use; only paddle animation 1000 is started here.
     */
    public static void initEffects() {
        paddleEffects = new AnimationRenderer(DodgeballGame.batch);
        paddleEffects.put(1000, AnimationCache.copyOf(1000));
        paddleEffects.restart(1000);
        paddleEffects.put(1001, AnimationCache.copyOf(1001));
        paddleEffects.put(1002, AnimationCache.copyOf(1002));

        ballEffects = new AnimationRenderer(DodgeballGame.batch);
        ballEffects.put(2001, AnimationCache.copyOf(2001));
        ballEffects.put(2002, AnimationCache.copyOf(2002));
        ballEffects.put(2005, AnimationCache.copyOf(2005));

        hitEffects = new AnimationRenderer(DodgeballGame.batch);
        hitEffects.put(2003, AnimationCache.copyOf(2003));
        hitEffects.put(2004, AnimationCache.copyOf(2004));

        itemEffects = new AnimationRenderer(DodgeballGame.batch);
        itemEffects.put(2006, AnimationCache.copyOf(2006));
        itemEffects.put(2007, AnimationCache.copyOf(2007));

        magicEffects = new AnimationRenderer(DodgeballGame.batch);
        magicEffects.put(1500, AnimationCache.copyOf(1500));

        specialEffects = new AnimationRenderer(DodgeballGame.batch);
        specialEffects.put(1400, AnimationCache.copyOf(1400));
    }

    /**
     * Puts the round back to the field initializers' values: it stops five of the renderers, all
     * eleven stopwatches and the shake, hides the magic buttons and dialog images, and rebuilds
     * paddleBounds at x 360.
     */
    public static void resetGame() {
        balls.b();
        items.b();

        paddleEffects.stopAll();
        ballEffects.stopAll();
        hitEffects.stopAll();
        itemEffects.stopAll();
        magicEffects.stopAll();

        Painter.shakeOff();

        Stopwatch.stop(800);
        Stopwatch.stop(805);
        Stopwatch.stop(200);
        Stopwatch.stop(806);
        Stopwatch.stop(804);
        Stopwatch.stop(803);
        Stopwatch.stop(802);
        Stopwatch.stop(700);
        Stopwatch.stop(801);
        Stopwatch.stop(600);
        Stopwatch.stop(807);

        paused = false;

        movingLeft = false;
        movingRight = false;

        ballLaunched = false;
        ready = true;
        gameEnded = false;
        musicEnabled = true;

        hitCooldown = false;
        shieldActive = false;

        wandPending = false;
        slowPending = false;
        buttonsEnabled = true;

        lastTaskIndex = -1;

        wandCount = 1;
        speedDownCount = 1;

        TutorialAssets.hotKeyGroup.findElement("btnMagicWand").visible = false;
        TutorialAssets.hotKeyGroup.findElement("btnBallSpeedDown").visible = false;
        for (int i = 0; i < 10; i++)
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(i)).active = false;

        speedScale = 1.0F;

        paddleX = 360.0F;
        remainingLives = 5;
        // A new rectangle replaces the old one, so any reference to the previous paddleBounds
        // keeps its old position.
        paddleBounds = new Rectangle(360.0F, 30.0F,
            TutorialLayout.arrowPos.a, TutorialLayout.arrowPos.b);

        timeScale = 1.0F;
    }

    /**
     * Runs only while the paddle moves, the only time paddleX changes. paddleBounds.x becomes
     * paddleX plus iconPos.a, and the shield and speed effects are offset from it.
     */
    private static void updateEffectPositions() {
        paddleBounds.x = (paddleX + TutorialLayout.iconPos.a);
        paddleEffects.get(1000).position.a = paddleX;
        paddleEffects.get(1001).position.a = paddleX;
        paddleEffects.get(1002).position.a = paddleX;

        ballEffects.get(2001).position.a(
            paddleBounds.x + OffsetLayout.bigOffset.a, paddleBounds.y + OffsetLayout.bigOffset.b);
        ballEffects.get(2002).position.a(
            paddleBounds.x + OffsetLayout.hugeOffset.a, paddleBounds.y + OffsetLayout.hugeOffset.b);
        ballEffects.get(2005).position.a(
            paddleBounds.x + OffsetLayout.nudgeOffset.a, 30.0F + OffsetLayout.nudgeOffset.b);
    }
}
