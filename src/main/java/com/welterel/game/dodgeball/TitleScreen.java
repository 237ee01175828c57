/*
 * Sets up and drives the title menu. setupTitle builds and plays a looping title animation, lays
 * out finished achievement group titles and starts the music, and the event handlers route menu
 * buttons to StageTracker steps and stages. Clicking a task title toggles that group's texts on
 * and off, with textFrameOpen holding which of the two the next click does. The back key sends
 * event 1 through DodgeballGame, guarded by GameFlags.exitPending.
 */
package com.welterel.game.dodgeball;

import com.zenvinex.KeyPressGuard;
import com.welterel.engine.animation.Animation;
import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.animation.AnimationRenderer;
import com.welterel.engine.animation.Frame;
import com.welterel.display.StageTracker;
import com.welterel.display.Viewport;
import com.welterel.engine.event.ElementEvent;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;
import com.welterel.engine.scene.StateElement;

public final class TitleScreen {
    /**
     * Renderer for the title animation; null until setupTitle builds it.
     */
    public static AnimationRenderer titleStage = null;
    /**
     * True when the next task-title click should show texts; each click flips it, and any code 100
     * menu event resets it to true.
     */
    public static boolean textFrameOpen = true;

    /**
     * All of its work depends on Viewport.rollChance(); when that returns false nothing is built
     * and the step does not change.
     */
    public static void setupTitle() {
        if (Viewport.rollChance()) {
            int i;
            SpriteCache.loadSprite("title/pack");

            // Builds animation 100 in code: looping, with a fixed frame length of 100, read from
            // the title/pack atlas loaded just above.
            Animation titleAnimation = new Animation();
            titleAnimation.cacheKey = 100;
            titleAnimation.looping = true;
            titleAnimation.atlasPath = "title/pack";
            titleAnimation.regionKey = "BJ";
            titleAnimation.fixedFrameLength = true;
            titleAnimation.frameLength = 100;
            titleAnimation.position = TitleMenuLayout.originPos.a();

            // Adds ten frames with region indices 1 through 10, then calls updateFrameTimes once
            // all of them are in place.
            for (i = 1; i < 11; i++) {
                Frame titleFrame = new Frame(titleAnimation);
                titleFrame.regionIndex = i;
                titleAnimation.frames.a(titleFrame);
            }
            titleAnimation.updateFrameTimes();
            // Stored under 100 before the renderer is filled, because the renderer takes its entry
            // from AnimationCache.copyOf(100).
            AnimationCache.put(100, titleAnimation);

            titleStage = new AnimationRenderer(DodgeballGame.batch);
            titleStage.put(100, AnimationCache.copyOf(100));
            titleStage.restartAll();

            GameFlags.resetFlags();

            // All 23 task titles are hidden first, then one is shown per entry of finishedGroups
            // at leftSlots[i], where i is its position in that list and not its group number; if
            // the first value read is 7, btnTaskTitle_7 sits at leftSlots[0].
            for (i = 0; i < 23; i++) {
                TitleAssets.taskGroup.findElement("btnTaskTitle_" + Integer.toString(i)).active = false;
            }

            for (i = 0; i < AchievementManager.finishedGroups.b; i++) {
                StateElement taskTitle = (StateElement)TitleAssets.taskGroup.findElement("btnTaskTitle_"
                    + Integer.toString(((Integer)AchievementManager.finishedGroups.a(i)).intValue()));
                taskTitle.active = true;
                taskTitle.position = CharacterLayout.leftSlots[i].a();
            }

            AudioCache.loadMusic("audio/bgm.mp3", true).e();
            AudioCache.startMusic("audio/bgm.mp3");

            // On the first run, while GameFlags.assetsLoaded is false, data is saved and the menu
            // opens at step 2, the same step btnHelp opens; later runs open step 1.
            if (!GameFlags.assetsLoaded) {
                SaveData.saveAll();
                GameFlags.assetsLoaded = true;
                StageTracker.gotoStep(2);
            } else {
                StageTracker.gotoStep(1);
            }
        }
    }

    /**
     * Handles menu buttons for event code 100; each such event first hides the task text frame and
     * all 55 task texts, so switching screens never leaves them showing.
     */
    public static void setupTitle(ElementEvent event) {
        if (event.code == 100) {
            textFrameOpen = true;
            TitleAssets.taskGroup.findElement("imgTextFrame").active = false;
            for (int i = 0; i < 55; i++) {
                TitleAssets.taskGroup.findElement("imgTaskText_" + Integer.toString(i)).active = false;
            }

            if (event.elementName == "btnHelp") {
                StageTracker.gotoStep(2);
                return;
            }

            if (event.elementName == "btnAbout") {
                StageTracker.gotoStep(3);
                return;
            }

            if (event.elementName == "btnStart") {
                TitleAssetLoader.loadTitleAssets();
                StageTracker.gotoStage(4, -1);
                return;
            }

            if (event.elementName == "btnMall") {
                TitleAssetLoader.loadTitleAssets();
                StageTracker.gotoStage(2, 0);
                return;
            }

            // btnTask toggles between steps 1 and 4.
            if (event.elementName == "btnTask") {
                if (StageTracker.getCurrentStep() == 1) {
                    StageTracker.gotoStep(4);
                } else {
                    StageTracker.gotoStep(1);
                }
                return;
            }

            if (event.elementName == "btnExit") {
                DodgeballGame.sendEvent(1);
                return;
            }

            // The music pair sets AudioCache.muteMusic, pauses or plays the background track and
            // swaps which button is active; the sound pair only sets muteSound.
            if (event.elementName == "btnMusicOn") {
                AudioCache.muteMusic = true;
                AudioCache.loadMusic("audio/bgm.mp3", true).pause();
                event.stage.findElement("btnMusicOn").active = false;
                event.stage.findElement("btnMusicOff").active = true;
            } else if (event.elementName == "btnMusicOff") {
                AudioCache.muteMusic = false;
                AudioCache.loadMusic("audio/bgm.mp3", true).play();
                event.stage.findElement("btnMusicOn").active = true;
                event.stage.findElement("btnMusicOff").active = false;
            } else if (event.elementName == "btnSoundOn") {
                AudioCache.muteSound = true;
                event.stage.findElement("btnSoundOn").active = false;
                event.stage.findElement("btnSoundOff").active = true;
            } else if (event.elementName == "btnSoundOff") {
                AudioCache.muteSound = false;
                event.stage.findElement("btnSoundOn").active = true;
                event.stage.findElement("btnSoundOff").active = false;
            }
        }
    }

    /**
     * Sends event 1 for key code 4 once per run of consecutive true results from consumeKey; any
     * call where consumeKey returns false clears exitPending.
     */
    public static void handleBackKey() {
        if (KeyPressGuard.consumeKey(4)) {
            if (!GameFlags.exitPending) {
                GameFlags.exitPending = true;
                DodgeballGame.sendEvent(1);
            }
        } else {
            GameFlags.exitPending = false;
        }
    }

    /**
     * btnBack returns to step 1; btnTutorial loads title assets and moves to stage 3, step 0.
     */
    public static void onMenuButton(ElementEvent event) {
        if (event.code == 100) {
            if (event.elementName == "btnBack") {
                StageTracker.gotoStep(1);
            } else if (event.elementName == "btnTutorial") {
                TitleAssetLoader.loadTitleAssets();
                StageTracker.gotoStage(3, 0);
            }
        }
    }

    public static void onBackClick(ElementEvent event) {
        if (event.code == 100 && event.elementName == "btnBack") {
            StageTracker.gotoStep(1);
        }
    }

    /**
     * When textFrameOpen is true, shows the texts of the clicked title's group; otherwise it hides
     * them all and reopens the toggle.
     */
    public static void onTaskTitleClick(ElementEvent event) {
        if (event.code == 100 && event.elementName.startsWith("btnTaskTitle_")) {
            if (textFrameOpen) {
                textFrameOpen = false;

                // index follows the "btnTaskTitle_" prefix
                int groupIndex = Integer.parseInt(event.elementName.substring(13));
                if (groupIndex < 0 && groupIndex > 23) return;

                // For example, btnTaskTitle_7 gives index 7 and reads
                // AchievementManager.groups[7].
                int[] group = AchievementManager.groups[groupIndex];
                TitleAssets.taskGroup.findElement("imgTextFrame").active = false;
                for (int j = 0; j < 55; j++) {
                    TitleAssets.taskGroup.findElement("imgTaskText_" + Integer.toString(j)).active = false;
                }
                // For each index i of picked whose value matches a member of the group, the frame
                // moves to middleSlots[i] and the matching imgTaskText_ appears at rightSlots[i];
                // if several match, the frame stays at the last one's slot.
                for (int i = 0; i < AchievementManager.picked.b; i++) {
                    for (int j = 0; j < group.length; j++) {
                        if (AchievementManager.picked.a(i) == group[j]) {
                            TitleAssets.taskGroup.findElement("imgTextFrame").active = true;
                            TitleAssets.taskGroup.findElement("imgTextFrame").position = CharacterLayout.middleSlots[i]
                                .a();
                            TitleAssets.taskGroup.findElement(
                                "imgTaskText_" + Integer.toString(AchievementManager.picked.a(i)))
                                .active = true;
                            TitleAssets.taskGroup.findElement(
                                "imgTaskText_" + Integer.toString(AchievementManager.picked.a(i)))
                                .position = CharacterLayout.rightSlots[i].a();
                        }
                    }
                }
            } else {
                textFrameOpen = true;
                TitleAssets.taskGroup.findElement("imgTextFrame").active = false;
                for (int j = 0; j < 55; j++)
                    TitleAssets.taskGroup.findElement("imgTaskText_" + Integer.toString(j)).active = false;
            }
        }
    }

}
