/*
 * The step flags are static, so each logo step happens at most once per process. playLogoSequence
 * and waitForLogoTimeout are polled and use Viewport.isDelayPassed for timing, while onSkipButton
 * handles a code-100 tap on the skip button. Both the skip and the 6-second timeout dispose the
 * logo sprites, stop the music and go to stage 1, step 0. showLogoScene must run before the final
 * step of playLogoSequence, which restarts animation 700 on logoView.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.animation.AnimationRenderer;
import com.welterel.engine.event.ElementEvent;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;
import com.welterel.display.StageTracker;
import com.welterel.display.Viewport;

// Shows the splash logos, plays the opening music, and eventually moves on
// to the next stage.
public final class LogoScreen {
    /**
     * Track which splash steps have already run; musicPending stays true until the music has been
     * started once.
     */
    private static boolean firstLogoShown = false;
    private static boolean secondLogoShown = false;
    private static boolean musicPending = true;

    public static AnimationRenderer logoView = null;

    // Auto-advance: first logo, second logo, then the info image.
    public static void playLogoSequence() {
        // The first two steps wait 1500 ms and the last waits 3000 ms.
        boolean showNext = !firstLogoShown ? Viewport.isDelayPassed(1500)
            : !secondLogoShown ? Viewport.isDelayPassed(1500)
            : Viewport.isDelayPassed(3000);

        if (showNext) {
            if (!firstLogoShown) {
                firstLogoShown = true;
                LogoAssets.logoPack.findElement("imgInchLogo").active = false;
                LogoAssets.logoPack.findElement("imgSocoLogo").active = true;
            } else if (!secondLogoShown) {
                secondLogoShown = true;
                LogoAssets.logoPack.findElement("imgSocoLogo").active = false;
                LogoAssets.logoPack.findElement("imgInfo").active = true;
            } else {
                // Needs logoView from showLogoScene, because the field starts as null.
                logoView.restart(700);
                StageTracker.gotoStep(1);
            }
        }
    }

    public static void onSkipButton(ElementEvent evt) {
        if (evt.code == 100 && evt.elementName == "btnSkip") {
            SpriteCache.disposeSprite("logo/pack");
            AudioCache.stopMusic("audio/bgm.mp3");
            StageTracker.gotoStage(1, 0);
        }
    }

    // Starts the music once; after 6s leaves for the next stage.
    public static void waitForLogoTimeout() {
        if (!Viewport.isDelayPassed(6000)) {
            // The flag starts the music on the first poll only, not on every poll of the 6-second
            // wait.
            if (musicPending) {
                musicPending = false;
                AudioCache.playMusic("audio/bgm.mp3");
            }
        } else {
            SpriteCache.disposeSprite("logo/pack");
            AudioCache.stopMusic("audio/bgm.mp3");
            StageTracker.gotoStage(1, 0);
        }
    }

    public static void showLogoScene() {
        logoView = new AnimationRenderer(DodgeballGame.batch);
        // Registers a copy of cached animation 700 under the same id, which playLogoSequence later
        // restarts.
        logoView.put(700, AnimationCache.copyOf(700));
    }
}
