/*
 * Runs the app as the libGDX ApplicationListener. create loads the save, loads every screen's
 * assets, registers the stage and step table with StageTracker and starts at stage 0 step 0. Each
 * render compares StageTracker's current pair with the pair shown last frame and runs enterStep on
 * a change. It then calls the step's update, and calls its draw only if update left the step
 * unchanged. Element events come back through onEvent, which picks a handler by the SceneStage
 * that raised them, and those handlers move the flow with StageTracker.gotoStage or gotoStep.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.zenvinex.ButtonCursor;
import com.zenvinex.KeyPressGuard;
import com.welterel.display.Painter;
import com.welterel.display.StageTracker;
import com.welterel.display.TextLayouter;
import com.welterel.display.Viewport;
import com.welterel.engine.event.AppEvent;
import com.welterel.engine.event.AppEventListener;
import com.welterel.engine.event.ElementEvent;
import com.welterel.engine.event.ValueListener;
import com.welterel.engine.scene.SceneStage;

/**
 * The game's start: builds every screen, registers the stages and steps, and each frame runs and
 * draws the current step. It is also the event listener of every SceneStage.
 */
public final class DodgeballGame implements ApplicationListener, AppEventListener {
    /**
     * Assigned in create and null before it.
     */
    public static DodgeballGame instance = null;
    /**
     * Created in create and handed to Painter; render opens and closes it around all of a frame's
     * drawing.
     */
    public static SpriteBatch batch = null;
    /**
     * The Android host: 1 opens the exit dialog, 2 to 7 the pay dialogs.
     */
    public static ValueListener eventListener = null;
    /**
     * The bank's Buy starts a purchase only while a host is there to take it.
     */
    public static Object billing = null;
    public static boolean purchaseInProgress = false;
    public static boolean billingUnavailable = false;

    /**
     * Steps of each stage: 0 logo, 1 title, 2 mall, 3 tutorial, 4 game.
     */
    private static final int[][] steps = {
        {0, 1}, {0, 1, 2, 3, 4}, {0, 1, 2, 3, 4, 5, 6}, {0, 1, 2, 3, 4, 5, 6}, {-1, 0, 1, 2, 3, 4}};

    /**
     * The stage and step of this frame, and those of the previous frame.
     */
    private int stage = -1;
    /**
     * -1 and -2 pair with no stage in steps, so the first render always counts as a change and
     * runs enterStep.
     */
    private int step = -1;
    private int shownStage = -1;
    private int shownStep = -2;

    /**
     * Drops the code when no host has set eventListener.
     */
    public static void sendEvent(int code) {
        if (eventListener != null) {
            eventListener.onValue(code);
        }
    }

    /**
     * The option is sent as the event code itself, so callers pass a pay dialog code from 2 to 7.
     */
    public static void startPurchase(int option) {
        sendEvent(option);
    }

    @Override
    public void create() {
        instance = this;
        // The design size has to be set before updateLayout computes the layout from it.
        Viewport.setDesignSize(WorldSize.worldSize.a, WorldSize.worldSize.b);
        Viewport.updateLayout();
        batch = new SpriteBatch();
        // Painter draws through this same batch, so it must exist before any screen draws.
        Painter.batch = batch;
        // Non-null only if the host set eventListener before create ran.
        billing = eventListener;

        // Must run before the flag copies below, which read isFirstPlay from the loaded save.
        SaveData.loadAll();
        // IsFirstPlay is saved as true with the first save, so the first-run help and tutorial
        // show only until then.
        GameFlags.assetsLoaded = GameFlags.isFirstPlay;
        GameFlags.preloaded = GameFlags.isFirstPlay;
        // Runs after loadAll so isInitTaskFlag comes from the save; a fresh save allots and saves
        // a first task set here.
        GameFlags.resetFlags();
        MainLayout.initLayouts();
        // The no-argument Item constructor picks from this chooser, so it must be built before any
        // item spawns.
        Item.initChooser();

        // Every pack is loaded up front, so each SceneStage that onEvent compares and draw renders
        // exists before the first frame.
        LoadingAssets.loadLoadingScreen();
        LogoAssets.loadLogo();
        LogoAssets.loadSkipButton();
        TitleAssets.load();
        MallAssets.load();
        ItemShopAssets.loadItemShop();
        SetShopAssets.loadSetShop();
        BallShopAssets.loadBallShop();
        BankShopAssets.loadBankShop();
        SetDialogAssets.loadSetDialog();
        MallDialogAssets.load();
        GamingAssets.loadGaming();
        GamingAssets.loadWandButtons();
        GamingAssets.loadPauseDialog();
        GamingAssets.loadGameOver();
        TutorialAssets.loadSkipControls();
        TutorialAssets.loadItemButtons();
        TutorialDialogAssets.load();
        LogoScreen.showLogoScene();

        // Registers stage s and then each of its steps, e.g. stage 4 gets -1 and 0 to 4, where -1
        // is its loading step.
        for (int s = 0; s < steps.length; s++) {
            StageTracker.addStage(s);
            for (int p : steps[s]) {
                StageTracker.addStep(s, p);
            }
        }
        Gdx.input.setInputProcessor(new KeyPressGuard());
        // BACK opens the title's exit dialog instead of closing the activity.
        Gdx.input.setCatchBackKey(true);
        // Comes last, after the table above is registered.
        StageTracker.gotoStage(0, 0);
    }

    @Override
    public void resize(int width, int height) {
        // The scale factors are taken afresh from the new size before they are equalized.
        Viewport.setDesignSize(WorldSize.worldSize.a, WorldSize.worldSize.b);
        Viewport.updateLayout();
    }

    @Override
    public void render() {
        // Everything drawn this frame, including the cursor and the black edges, goes through this
        // one begin and end pair.
        batch.begin();
        // A snapshot taken once per frame; stays compares the live StageTracker values with it.
        stage = StageTracker.getCurrentStage();
        step = StageTracker.getCurrentStep();
        if (stage != shownStage || step != shownStep) {
            // enterStep is passed the stage shown last frame, so it can tell a step change inside
            // stage 3 from entering stage 3 from elsewhere.
            enterStep(shownStage);
            shownStage = stage;
            shownStep = step;
        }
        ButtonCursor.update();
        // A step left during update is not drawn this frame; the next frame runs enterStep for the
        // new step and then draws it.
        if (update()) {
            draw();
        }
        ButtonCursor.draw();
        // Drawn last in the batch, so it lies over both the screen and the cursor.
        Painter.drawBlackEdges();
        batch.end();
    }

    /**
     * True while the step of this frame is still the current one. A handler or update that
     * leaves it may have released the packs that its screen draws.
     */
    private boolean stays() {
        return StageTracker.getCurrentStage() == stage && StageTracker.getCurrentStep() == step;
    }

    /**
     * The second stage takes touches only if the first one's handlers kept the step. In title step
     * 4, for example, the task panel handles touches before titleGroup. The result tells the
     * caller whether it may go on with the step's logic.
     */
    private boolean touch(SceneStage first, SceneStage second) {
        first.updateTouch();
        if (second != null && stays()) {
            second.updateTouch();
        }
        return stays();
    }

    /**
     * Runs once per change of stage or step, before that frame's update; stage 2 steps 1 to 4 are
     * the four shop tabs.
     */
    private void enterStep(int fromStage) {
        if (stage == 2 && step >= 1 && step <= 4) {
            // The dialogs of steps 5 and 6 go back to the tab they were opened from.
            Wallet.savedValue = step;
        }
        if (stage == 3 && fromStage != 3) {
            // From the help's Tutorial button or the very first Start.
            TutorialAssetLoader.enterTutorial();
        }
    }

    /**
     * Takes this frame's touches and runs the step's logic; false when the step changed.
     */
    private boolean update() {
        // Each stage's step 0, and stage 4's step -1, does setup or loading work; the later steps
        // take touches through touch.
        switch (stage) {
            case 0:
                if (step == 0) {
                    // Step 0 plays the logo, and step 1 waits for the timeout unless the skip
                    // button already changed the step.
                    LogoScreen.playLogoSequence();
                } else if (touch(LogoAssets.skipPack, null)) {
                    LogoScreen.waitForLogoTimeout();
                }
                break;
            case 1:
                if (step == 0) {
                    TitleScreen.setupTitle();
                } else if (step == 1) {
                    if (touch(TitleAssets.titleGroup, null)) {
                        // Reached only if the title's own buttons did not leave step 1 during this
                        // frame.
                        TitleScreen.handleBackKey();
                    }
                } else if (step == 2) {
                    touch(TitleAssets.helpGroup, null);
                } else if (step == 3) {
                    touch(TitleAssets.aboutGroup, null);
                } else {
                    // Step 4 shows the task panel over the title, so the panel takes touches
                    // first.
                    touch(TitleAssets.taskGroup, TitleAssets.titleGroup);
                }
                break;
            case 2:
                if (step == 0) {
                    // Mall step 0 is the loading step; draw shows the loading screen meanwhile.
                    Wallet.openShop();
                } else if (step == 5) {
                    touch(SetDialogAssets.setDialogPack, null);
                } else if (step == 6) {
                    touch(MallDialogAssets.dialogGroup, null);
                } else if (touch(tabPack(), MallAssets.mallGroup)) {
                    Wallet.handleCheatInput();
                }
                // Runs on every mall step, including the loading step and both dialogs.
                Wallet.animateCash();
                break;
            case 3:
                // Step 6 is the tutorial dialog over a lesson. Steps 0 to 5 run the lesson play,
                // but only while no touch handler left the step.
                if (step == 6) {
                    touch(TutorialDialogAssets.dialogGroup, TutorialAssets.tutorialGroup);
                } else if (touch(TutorialAssets.tutorialGroup, TutorialAssets.hotKeyGroup)) {
                    GameplayLogic.updatePaddleInput();
                    GameplayLogic.updateBalls();
                    GameplayLogic.updateItems();
                    GameplayLogic.updateTimers();
                    GameplayLogic.updateSlowdown();
                    GameplayLogic.updateHitCooldown();
                    GameplayLogic.updateShield();
                }
                break;
            case 4:
                if (step == -1) {
                    // Step -1 loads the game's assets while draw shows the loading screen.
                    GameLogic.loadAssets();
                } else if (step == 0) {
                    // The ready animation plays out before play starts.
                    if (!GameLogic.readyGroup.get(500).playing) {
                        // Called on each frame once element 500 of readyGroup has stopped playing,
                        // for as long as step 0 stays current.
                        GameLogic.unlockBallAchievements();
                    }
                } else if (step == 1) {
                    if (touch(GamingAssets.gamingPack, GamingAssets.wandPack)) {
                        GameLogic.handleInput();
                        GameLogic.updatePaddle();
                        // The score is taken before updateBalls, whose game over stops its timer.
                        GameLogic.updateScore();
                        GameLogic.updateBalls();
                        // If updateBalls ended play by changing the step, the rest of this frame's
                        // play logic is skipped.
                        if (stays()) {
                            GameLogic.updateItems();
                            GameLogic.updateTimers();
                            GameLogic.checkLevelUp();
                            GameLogic.checkItemSpawn();
                            GameLogic.checkMagicEnd();
                            GameLogic.updateStats();
                            GameState.update();
                        }
                        // Task checks run even when updateBalls left the step, so a task finished
                        // by the last ball still counts.
                        AchievementManager.checkTaskCompletion();
                        GameState.checkTasksDone();
                    }
                } else if (step == 2) {
                    touch(GamingAssets.pauseDialogPack, null);
                } else if (step == 3) {
                    // Step 3 runs the end-of-round sequence and the task checks on every frame
                    // until it changes the step.
                    GameLogic.updateGoalMarker();
                    GameLogic.endRound();
                    AchievementManager.checkTaskCompletion();
                    GameState.checkTasksDone();
                } else {
                    touch(GamingAssets.gameOverPack, null);
                }
                break;
        }
        // True only if no branch above moved StageTracker away from this frame's snapshot.
        return stays();
    }

    /**
     * Called only for mall steps 1 to 4; step 4, and any other value, gives the bank pack.
     */
    private SceneStage tabPack() {
        switch (step) {
            case 1:
                return ItemShopAssets.itemShopPack;
            case 2:
                return SetShopAssets.setShopPack;
            case 3:
                return BallShopAssets.ballPack;
            default:
                return BankShopAssets.bankPack;
        }
    }

    /**
     * Within each case the calls run back to front: a later render lies over the earlier ones.
     */
    private void draw() {
        switch (stage) {
            case 0:
                LogoAssets.logoPack.render();
                if (step == 1) {
                    LogoScreen.logoView.update();
                    LogoAssets.skipPack.render();
                }
                break;
            case 1:
                if (step == 0) {
                    // Step 0 is setupTitle's loading step, so the loading screen shows instead of
                    // the title.
                    LoadingAssets.loadingPack.render();
                } else if (step == 2) {
                    TitleAssets.helpGroup.render();
                } else if (step == 3) {
                    TitleAssets.aboutGroup.render();
                } else {
                    // Steps 1 and 4 both draw the title; step 4 adds the task panel over it.
                    TitleScreen.titleStage.update();
                    TitleAssets.titleGroup.render();
                    if (step == 4) {
                        TitleAssets.taskGroup.render();
                    }
                }
                break;
            case 2:
                if (step == 0) {
                    LoadingAssets.loadingPack.render();
                    // The break skips the mall background and tab drawing on the loading step.
                    break;
                }
                MallAssets.mallGroup.render();
                // Draws the active tab's contents over the shared mall background.
                MallRenderer.drawMallForState();
                if (step == 5) {
                    SetDialogAssets.setDialogPack.render();
                } else if (step == 6) {
                    MallDialogAssets.dialogGroup.render();
                }
                break;
            case 3:
                // The tutorial draws the lesson court, effects, balls, items, hot keys and HUD.
                // The dialog of step 6 comes last, so it lies over them.
                TutorialAssets.tutorialGroup.render();
                if (GameplayLogic.shouldFireShot() || !GameplayLogic.hitCooldown) {
                    GameplayLogic.paddleEffects.update();
                }
                GameplayLogic.ballEffects.update();
                GameplayLogic.hitEffects.update();
                GameplayLogic.itemEffects.update();
                GameplayLogic.magicEffects.update();
                GameplayLogic.specialEffects.update();
                TutorialRenderer.drawTutorialBalls();
                TutorialRenderer.drawTutorialItems();
                TutorialAssets.hotKeyGroup.render();
                TutorialRenderer.drawTutorialHearts();
                TutorialRenderer.drawTutorialCounters();
                if (step == 6) {
                    TutorialDialogAssets.dialogGroup.render();
                }
                break;
            case 4:
                if (step == -1) {
                    LoadingAssets.loadingPack.render();
                } else {
                    drawGame();
                }
                break;
        }
    }

    /**
     * Draws the court, then the effects and sprites, then the wand buttons and HUD, then the
     * overlay of steps 0 and 2 to 4.
     */
    private void drawGame() {
        GamingAssets.gamingPack.render();
        // While blinking after a hit the character shows on every third frame.
        if (GameLogic.blinkTick() || !GameLogic.blinking) {
            GameLogic.charGroup.update();
        }
        HudRenderer.drawBalls();
        HudRenderer.drawItems();
        GameLogic.characterGroup.update();
        GameLogic.powerupGroup.update();
        GameLogic.pickupGroup.update();
        GameLogic.splashGroup.update();
        GamingAssets.wandPack.render();
        HudRenderer.drawHiScore();
        HudRenderer.drawCurrentScore();
        HudRenderer.drawCoins();
        HudRenderer.drawLevelNumber();
        HudRenderer.drawCharacterLevel();
        HudRenderer.drawGrayHearts();
        HudRenderer.drawRedHearts();
        HudRenderer.drawHearts();
        HudRenderer.drawMagicAndSpeedCounts();
        if (step == 0) {
            GameLogic.readyGroup.update();
        } else if (step == 2) {
            GamingAssets.pauseDialogPack.render();
        } else if (step == 3) {
            Painter.drawTextAt("gaming/pack", "gameovertext", MenuLayout.goalPosition);
        } else if (step == 4) {
            GamingAssets.gameOverPack.render();
            // The bonus score is drawn wrapped inside panelBounds over the game-over panel.
            TextLayouter.drawWrapped(Integer.toString(GameLogic.bonusScore), MenuLayout.panelBounds,
                    "gaming/pack", "dig", MenuLayout.offsetBelow, 1);
        }
    }

    @Override
    public void onEvent(AppEvent appEvent) {
        // Only element events are routed; other AppEvent types are ignored.
        if (!(appEvent instanceof ElementEvent)) {
            return;
        }
        ElementEvent event = (ElementEvent) appEvent;
        SceneStage from = event.stage;
        // Picks the handler by the identity of the stage that raised the event, and the first
        // match wins.
        if (from == LogoAssets.skipPack) {
            LogoScreen.onSkipButton(event);
        } else if (from == TitleAssets.titleGroup) {
            TitleScreen.setupTitle(event);
        } else if (from == TitleAssets.helpGroup) {
            TitleScreen.onMenuButton(event);
        } else if (from == TitleAssets.aboutGroup) {
            TitleScreen.onBackClick(event);
        } else if (from == TitleAssets.taskGroup) {
            TitleScreen.onTaskTitleClick(event);
        } else if (from == MallAssets.mallGroup) {
            onMallClick(event);
        } else if (from == ItemShopAssets.itemShopPack) {
            ItemShop.onItemShopEvent(event);
        } else if (from == SetShopAssets.setShopPack) {
            SetShop.onSetShopEvent(event);
        } else if (from == BallShopAssets.ballPack) {
            BallShop.onBallShopEvent(event);
        } else if (from == BankShopAssets.bankPack) {
            BankShop.onBankShopEvent(event);
        } else if (from == SetDialogAssets.setDialogPack) {
            // Only code 100 acts here; it goes back to the tab that enterStep saved in
            // Wallet.savedValue.
            if (event.code == 100) {
                StageTracker.gotoStep(Wallet.savedValue);
            }
        } else if (from == MallDialogAssets.dialogGroup) {
            // Short of gold: OK opens the bank, Cancel goes back to the tab.
            if (event.code == 100 && event.elementName == "btnOK") {
                // showTab also refreshes the bank view before it moves to step 4.
                showTab(4);
            } else if (event.code == 100) {
                StageTracker.gotoStep(Wallet.savedValue);
            }
        } else if (from == GamingAssets.gamingPack) {
            GameLogic.onPauseClick(event);
        } else if (from == GamingAssets.wandPack) {
            GameLogic.onMagicClick(event);
        } else if (from == GamingAssets.pauseDialogPack) {
            GameLogic.onMusicSoundClick(event);
        } else if (from == GamingAssets.gameOverPack) {
            GameLogic.onMenuClick(event);
        } else if (from == TutorialAssets.tutorialGroup) {
            // Tutorial court events go to the event overloads of GameplayLogic, apart from the
            // per-frame calls in update.
            GameplayLogic.updateTimers(event);
        } else if (from == TutorialAssets.hotKeyGroup) {
            GameplayLogic.updateBalls(event);
        } else if (from == TutorialDialogAssets.dialogGroup && event.code == 100) {
            // Only code 100 from the tutorial dialog reaches onTutorialEnter; its other events are
            // dropped.
            onTutorialEnter();
        }
    }

    private static void onMallClick(ElementEvent event) {
        // Only code 100 acts; any other code on the mall buttons is ignored.
        if (event.code != 100) {
            return;
        }
        String name = event.elementName;
        // The current step doubles as the tab number, 1 to 4.
        int tab = StageTracker.getCurrentStep();
        if (name == "btnItem") {
            showTab(1);
        } else if (name == "btnFacelife") {
            showTab(2);
        } else if (name == "btnBall") {
            showTab(3);
        } else if (name == "btnBank") {
            showTab(4);
        } else if (name == "btnBack") {
            // The save is written before the title's step 0 loading begins.
            SaveData.saveAll();
            StageTracker.gotoStage(1, 0);
        } else if (name == "btnBuy") {
            // The buy methods neither refresh the buttons nor save.
            if (tab == 1) {
                ItemShop.buyItem();
                ItemShop.refreshItemButtons();
            } else if (tab == 2) {
                SetShop.buySet();
                SetShop.refreshSetButtons();
            } else if (tab == 3) {
                // The ball tab's buy goes through the ball shop's own event handler with the same
                // event.
                BallShop.onBallShopEvent(event);
                BallShop.refreshBallButtons();
            } else {
                // The bank tab is not refreshed after a buy.
                BankShop.buyBank();
            }
            SaveData.saveAll();
        } else if (tab == 2) {
            SetShop.equippedSetIndex = equip(SetShop.equippedSets, SetShop.selectedSet, name);
            SetShop.refreshSetButtons();
            SaveData.saveAll();
        } else if (tab == 3) {
            BallShop.equippedBallIndex = equip(BallShop.equippedBalls, BallShop.selectedBall, name);
            BallShop.refreshBallButtons();
            SaveData.saveAll();
        }
    }

    /**
     * Equip and UnEquip of the set and ball shops: one equipped at a time, and unequipping falls
     * back to the free first one. Returns the index now equipped.
     */
    private static int equip(boolean[] equipped, int selected, String name) {
        // With four entries, selected 2 and "btnEquip", the array becomes false, false, true,
        // false and 2 is returned. Any other name sets entry 0 and returns 0. selected has to be a
        // valid index.
        java.util.Arrays.fill(equipped, false);
        int index = name == "btnEquip" ? selected : 0;
        equipped[index] = true;
        return index;
    }

    private static void showTab(int tab) {
        // activeTab is set before refreshShopButtons, which runs right after it.
        Wallet.activeTab = tab;
        Wallet.refreshShopButtons();
        if (tab == 1) {
            ItemShop.refreshItemList();
            ItemShop.refreshBuyTexts();
        } else if (tab == 2) {
            SetShop.updateSetSelection();
            SetShop.refreshSetView();
        } else if (tab == 3) {
            MallAssets.mallGroup.findElement("imgBallButtonSelectedPic").active = true;
            BallShop.updateBallSelection();
        } else {
            MallAssets.mallGroup.findElement("imgBankButtonSelectedPic").active = true;
            BankShop.refreshBankView();
        }
        // Moving last means the next frame's enterStep records this tab in Wallet.savedValue for
        // the dialogs to return to.
        StageTracker.gotoStep(tab);
    }

    /**
     * The tutorial dialog's Enter hides the prompt. A prompt of the play itself goes back to the
     * lesson it interrupted, whose timer still runs; the lesson's own prompt leads on to the next
     * lesson, and after the last one the tutorial ends as Skip does.
     */
    private static void onTutorialEnter() {
        // Hides all ten text images imgText_0 to imgText_9, whichever prompt was showing.
        for (int i = 0; i < 10; i++) {
            TutorialDialogAssets.dialogGroup.findElement("imgText_" + Integer.toString(i)).active = false;
        }
        // The lesson index is also its step number, so gotoStep(lesson) returns straight to that
        // lesson's step.
        int lesson = GameplayLogic.lastTaskIndex;
        if (com.welterel.display.Stopwatch.isRunning(TutorialAssetLoader.lessonTimers[lesson])) {
            StageTracker.gotoStep(lesson);
        } else if (lesson + 1 < TutorialAssetLoader.lessonTimers.length) {
            StageTracker.gotoStep(lesson + 1);
            TutorialAssetLoader.startLesson(lesson + 1);
        } else {
            // After the last lesson the play state is reset and the tutorial assets reloaded
            // before the title's loading step.
            GameplayLogic.resetGame();
            TutorialAssetLoader.loadTutorialAssets();
            StageTracker.gotoStage(1, 0);
        }
    }

    @Override
    public void pause() {
        // A game in play pauses as its pause button does, so its timers stop while away.
        if (stage == 4 && step == 1) {
            // Only step 1 has running play timers to stop; the pause dialog and the other steps
            // are left as they are.
            GameLogic.stopAllTimers();
        }
        // Play puts the item counts, task timers and character level without a flush: flush them.
        SaveData.saveFile.flush();
        SaveData.taskSaveFile.flush();
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
