/*
 * Drives the title stage through GameDriver. It touches buttons with tap and sends Android key
 * codes with key, then checks the stage and step reached with reach and the static game state left
 * behind. Mute switches, GameFlags, Wallet, saves and NavFlags.altMenuLayout are all static. Each
 * test therefore sets what it needs before starting its driver, and the layout flag is put back
 * after every test. In stage 1, step 1 is the menu, 2 help, 3 about and 4 the task list; stage 2
 * is the mall, 3 the tutorial and 4 play.
 */
package com.welterel.game.dodgeball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.badlogic.gdx.backends.android.AndroidMusic;
import com.welterel.display.ElementStates;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.scene.SceneStage;
import com.zenvinex.ButtonCursor;
import com.zenvinex.NavFlags;
import java.security.Permission;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The title stage's screens, by touch and keypad, through DodgeBallAndroid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TitleScreenTest {
    /**
     * Android KeyEvent codes for DPAD_UP, DPAD_DOWN, DPAD_LEFT, DPAD_RIGHT, ENTER and DPAD_CENTER,
     * passed to key() as plain ints.
     */
    private static final int UP = 19, DOWN = 20, LEFT = 21, RIGHT = 22, ENTER = 66, CENTRE = 23;

    @After
    public void plainLayout() {
        // The flag is static and outlives a test, so the task list test cannot leave later tests
        // on the alternative layout.
        NavFlags.altMenuLayout = false;
    }

    /** Starts unmuted, past the first launch, and waits for the front menu. */
    private static GameDriver title() {
        // Both mutes are cleared so the toggle tests start with music playing and sound on.
        AudioCache.muteMusic = false;
        AudioCache.muteSound = false;
        GameDriver d = new GameDriver();
        // Set before enter so the title opens on its menu; helpOpensOnFirstLaunchAndSaves clears
        // it and lands on help, step 2, instead.
        GameFlags.assetsLoaded = true;
        d.enter(1, 0, 1);
        return d;
    }

    /**
     * Reads the active flag of the named element; of a pair such as btnMusicOn and btnMusicOff,
     * the active one shows the current setting.
     */
    private static boolean on(SceneStage stage, String name) {
        return stage.findElement(name).active;
    }

    private static void keys(GameDriver d, int... codes) {
        for (int code : codes) {
            d.key(code);
        }
    }

    @Test
    public void helpOpensOnFirstLaunchAndSaves() {
        GameDriver d = new GameDriver();
        // IsFirstPlay is stored as false and flushed, so the title opens on help, and the
        // assertion below shows it wrote true back and flushed it.
        SaveData.saveFile.putBoolean("IsFirstPlay", false);
        SaveData.saveFile.flush();
        GameFlags.assetsLoaded = false; // what create() reads from a save without IsFirstPlay
        d.enter(1, 0, 2);
        assertTrue("the title's save is flushed", SaveData.saveFile.getBoolean("IsFirstPlay"));
        // Help's Back goes to the menu, the menu's Help returns to help, and help's Tutorial
        // leaves for the tutorial, stage 3 step 0.
        d.tap(TitleAssets.helpGroup, "btnBack");
        d.reach(1, 1);
        d.tap(TitleAssets.titleGroup, "btnHelp");
        d.reach(1, 2);
        d.tap(TitleAssets.helpGroup, "btnTutorial");
        d.reach(3, 0);
    }

    @Test
    public void aboutAndMallButtons() {
        GameDriver d = title();
        // About opens step 3, its Back returns to the menu, and Mall leaves for stage 2.
        d.tap(TitleAssets.titleGroup, "btnAbout");
        d.reach(1, 3);
        d.tap(TitleAssets.aboutGroup, "btnBack");
        d.reach(1, 1);
        d.tap(TitleAssets.titleGroup, "btnMall");
        d.reach(2, 1);
    }

    @Test
    public void exitButtonAndBackKeyOpenTheExitDialogAndCancelKeepsPlaying() {
        GameDriver d = title();
        d.tap(TitleAssets.titleGroup, "btnExit");
        // The exit dialog is an Android AlertDialog, so Robolectric's ShadowAlertDialog hands back
        // the latest one for the test to press its buttons.
        AlertDialog byButton = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(byButton.isShowing());
        byButton.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // One frame runs between the cancel and the check.
        d.frame();
        assertFalse(byButton.isShowing());
        // 4 is Android's BACK code; it must open a new exit dialog, not show the first one again.
        d.key(4);
        AlertDialog byKey = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(byButton, byKey);
        assertTrue(byKey.isShowing());
        byKey.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancel must not finish the activity, and About still opening afterwards shows the menu
        // takes input again.
        assertFalse(d.activity.isFinishing());
        d.tap(TitleAssets.titleGroup, "btnAbout");
        d.reach(1, 3);
    }

    /** Exit's confirm flushes the last saves, which wait in their editors, before it exits. */
    @Test
    public void exitConfirmFlushesTheLastSaves() {
        GameDriver d = title();
        Wallet.cash = 1032;
        GameLogic.bestScore = 121;
        // saveAll puts cash and best score into the save's editor, and MagicCount is put there
        // too, none of them flushed, as play would leave them.
        SaveData.saveAll();
        SaveData.saveFile.putInteger("MagicCount", 7); // as a wand spent in play
        d.tap(TitleAssets.titleGroup, "btnExit");
        // The confirm exits the process, so this manager turns checkExit into a SecurityException
        // the test catches. checkPermission is emptied so every other check passes, including
        // installing and removing the manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            d.frame();
            // If nothing exits, fail throws an AssertionError, which the catch below does not
            // take, so the test fails.
            fail("the confirm exits");
        } catch (SecurityException exited) {
        } finally {
            // The manager is removed in every case so it does not reach later tests in the same
            // JVM.
            System.setSecurityManager(null);
        }
        // All three values are read back after the exit, so the confirm must have flushed 1032
        // coins, best score 121 and 7 wands.
        assertEquals("read from storage", 1032, SaveData.saveFile.getInteger("Coin"));
        assertEquals(121, SaveData.saveFile.getInteger("HiScore"));
        assertEquals(7, SaveData.saveFile.getInteger("MagicCount"));
    }

    /** After toggles in the pause dialog, both it and the title still switch back. */
    @Test
    public void musicAndSoundTogglesOnTitleAndPauseDialog() {
        GameDriver d = title();
        // The cast to the stub's AndroidMusic exposes its playing flag; the first assertion shows
        // the bgm is already playing at the menu.
        AndroidMusic bgm = (AndroidMusic) AudioCache.loadMusic("audio/bgm.mp3", false);
        assertTrue(bgm.playing);
        // Tapping the active MusicOn mutes music: the flag is set, the music stops and the pair
        // flips to MusicOff.
        d.tap(TitleAssets.titleGroup, "btnMusicOn");
        assertTrue(AudioCache.muteMusic && !bgm.playing);
        assertTrue(on(TitleAssets.titleGroup, "btnMusicOff") && !on(TitleAssets.titleGroup, "btnMusicOn"));

        // With preloaded set, Start goes to play at stage 4 step 1; TutorialTest clears it, and
        // stage 4 leads into the tutorial instead.
        GameFlags.preloaded = true;
        d.tap(TitleAssets.titleGroup, "btnStart");
        d.reach(4, 1);
        d.tap(GamingAssets.gamingPack, "btnPause");
        d.reach(4, 2);
        SceneStage pause = GamingAssets.pauseDialogPack;
        // Only music was muted on the title, so the pause dialog must open showing music off and
        // sound on.
        assertTrue("the pause dialog shows the title's state", on(pause, "btnMusicOff") && on(pause, "btnSoundOn"));
        // Each pause toggle flips its flag and its button pair; music and sound end muted, the
        // state the title must show after End Game.
        d.tap(pause, "btnMusicOff");
        assertTrue(!AudioCache.muteMusic && bgm.playing && on(pause, "btnMusicOn"));
        d.tap(pause, "btnSoundOn");
        assertTrue(AudioCache.muteSound && on(pause, "btnSoundOff"));
        d.tap(pause, "btnMusicOn");
        assertTrue(AudioCache.muteMusic && !bgm.playing);
        d.tap(pause, "btnEndGame");
        d.reach(1, 1);
        assertFalse("the muted title starts no music", bgm.playing);
        assertTrue(on(TitleAssets.titleGroup, "btnSoundOff") && !on(TitleAssets.titleGroup, "btnSoundOn"));
        assertTrue(on(TitleAssets.titleGroup, "btnMusicOff") && !on(TitleAssets.titleGroup, "btnMusicOn"));
        // Back on the title, both toggles must undo the mutes set in the pause dialog, and
        // unmuting music starts the bgm again.
        d.tap(TitleAssets.titleGroup, "btnSoundOff");
        assertFalse(AudioCache.muteSound);
        d.tap(TitleAssets.titleGroup, "btnMusicOff");
        assertTrue(!AudioCache.muteMusic && bgm.playing);
    }

    /** The task list (alternative layout); an empty list leaves the keypad grid usable. */
    @Test
    public void taskListShowsCurrentGroupsAndTheirTexts() {
        // Set before title() so the title is built with the alternative layout that holds the task
        // list.
        NavFlags.altMenuLayout = true;
        GameDriver d = title();
        d.tap(TitleAssets.titleGroup, "btnTask");
        d.reach(1, 4);
        SceneStage tasks = TitleAssets.taskGroup;
        int groups = AchievementManager.finishedGroups.b;
        assertTrue(groups > 0);
        // Active group titles among btnTaskTitle_0 to btnTaskTitle_22 are counted, and the count
        // must match finishedGroups.b.
        int shown = 0;
        for (int g = 0; g < 23; g++) {
            shown += on(tasks, "btnTaskTitle_" + g) ? 1 : 0;
        }
        assertEquals(groups, shown);
        int group = (Integer) AchievementManager.finishedGroups.a(0);
        // The first listed group is opened; the scan keeps the last id from picked that belongs to
        // groups[group], or -1 if none does.
        int task = -1;
        for (int i = 0; i < AchievementManager.picked.b; i++) {
            int id = (Integer) AchievementManager.picked.a(i);
            for (int member : AchievementManager.groups[group]) {
                if (member == id) {
                    task = id;
                }
            }
        }
        // A first tap on the group title shows the text frame with that task's text; a second tap
        // hides both.
        d.tap(tasks, "btnTaskTitle_" + group);
        assertTrue(on(tasks, "imgTextFrame") && on(tasks, "imgTaskText_" + task));
        d.tap(tasks, "btnTaskTitle_" + group);
        assertFalse(on(tasks, "imgTextFrame") || on(tasks, "imgTaskText_" + task));
        // The menu's Task button also closes the list, back to step 1.
        d.tap(TitleAssets.titleGroup, "btnTask");
        d.reach(1, 1);

        // With finishedGroups emptied, the reopened list has no titles; the keys below must not
        // throw, and Task still closes it.
        AchievementManager.finishedGroups.b();
        d.tap(TitleAssets.titleGroup, "btnTask");
        d.reach(1, 4);
        keys(d, DOWN, RIGHT, ENTER); // no grid to move on, and no crash
        d.tap(TitleAssets.titleGroup, "btnTask");
        d.reach(1, 1);
    }

    @Test
    public void keypadMovesOverTheTitleGridAndClicks() {
        GameDriver d = title();
        keys(d, DOWN, RIGHT, RIGHT, RIGHT, ENTER); // Start row → Exit, About, Help, Help
        // The third RIGHT stays on Help, the row's last button, so ENTER opens help.
        d.reach(1, 2);
        keys(d, RIGHT, CENTRE);                    // Tutorial → Back
        // CENTRE clicks as ENTER does: Back returns to the menu.
        d.reach(1, 1);
        keys(d, RIGHT, DOWN, RIGHT, UP, UP, UP, UP, ENTER); // Mall, About, Help, Mall, Sound, Music, Music
        // The last ENTER lands on Music, so only music is muted, and sound keeps the false that
        // title() set.
        assertTrue(AudioCache.muteMusic && !AudioCache.muteSound);
    }

    /** ButtonCursor on the mall's ball grid: gaps are skipped, rows and columns are clamped. */
    @Test
    public void cursorSkipsGapsAndStopsAtTheEdges() {
        GameDriver d = title();
        // From Start, RIGHT reaches Mall, whereas DOWN reaches Exit in the keypad test.
        keys(d, RIGHT, ENTER);
        d.reach(2, 1);
        keys(d, UP, RIGHT, RIGHT, ENTER);          // items → Item tab → Ball tab
        d.reach(2, 3);
        keys(d, DOWN, DOWN, LEFT, RIGHT, ENTER);   // ball 0 → ball 2; nothing beside it
        assertEquals(2, BallShop.selectedBall);
        keys(d, UP, UP, UP, UP, LEFT, DOWN, ENTER); // Ball tab → Facelift tab → first ball of row 1
        // Extra UPs stop at the tab row, and DOWN from the Facelift tab lands on the row's first
        // ball, number 0.
        assertEquals(0, BallShop.selectedBall);
        // The DOWNs past the last row are clamped there on Back, whose ENTER returns to the menu.
        keys(d, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, ENTER); // last row, Back
        d.reach(1, 1);
        ButtonCursor.setButtons(null); // a grid cleared leaves no cursor to move
        // With no buttons set, moving must not throw.
        keys(d, DOWN, LEFT);
        assertFalse("an unknown element is not departing", ElementStates.isDeparting(-1));
    }
}
