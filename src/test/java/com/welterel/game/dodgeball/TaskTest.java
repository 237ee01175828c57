/*
 * Checks the task system: which tasks AchievementManager draws into picked from its three pools,
 * how completing them sets completed flags and adds stars that turn into character levels, what
 * shop item 6 does, and what taskSaveFile and saveFile hold afterwards. firstStart wipes both
 * preference files, reaching the SharedPreferences behind libGDX's Preferences by reflection, so
 * the next GameDriver starts as a new install. choose then swaps in chosen task ids so each test
 * knows its set. Results are read from the static state or, after controller.pause(), from the
 * saves.
 */
package com.welterel.game.dodgeball;

import static com.welterel.game.dodgeball.AchievementManager.completed;
import static com.welterel.game.dodgeball.AchievementManager.picked;
import static com.welterel.game.dodgeball.AchievementManager.poolA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.welterel.display.StageTracker;
import com.zenvinex.NavFlags;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tasks, their stars and the character level, the next set, shop item 6, and saved progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TaskTest {
    /** Starts as a new install would: the saves an earlier test left behind SaveData are wiped. */
    private static GameDriver firstStart(boolean altLayout) throws Exception {
        // These flags are set before the driver is built so that startup already sees them;
        // itemCount 7 brings shop item 6 into the item list.
        NavFlags.altMenuLayout = altLayout;
        ItemShop.itemCount = 7;
        GameFlags.achievementsPending = true;
        // Before any app has started there are no saves to wipe.
        if (Gdx.app != null) {
            for (Preferences saves : new Preferences[] {SaveData.saveFile, SaveData.taskSaveFile}) {
                // Pending writes are flushed first, so they land before the clear rather than
                // after it.
                saves.flush();
                // The Android backend keeps its SharedPreferences in a private field named prefs,
                // reached here by reflection.
                Field prefs = saves.getClass().getDeclaredField("prefs");
                prefs.setAccessible(true);
                ((SharedPreferences) prefs.get(saves)).edit().clear().commit();
            }
        }
        return new GameDriver();
    }

    /** Starts a game past the ready animation (the tutorial counts as already offered). */
    private static GameDriver play() throws Exception {
        GameDriver game = firstStart(false);
        GameFlags.preloaded = true;
        game.enter(4, -1, 1);
        return game;
    }

    /** Allots the given tasks instead of the drawn ones, taking them out of the pools as pickTasks does. */
    private static void choose(int... ids) {
        // Every previously picked id goes back to poolA, whatever pool it came from.
        for (Integer id : picked) {
            poolA.add(id);
        }
        picked.clear();
        for (int id : ids) {
            picked.add(id);
            poolA.b(Integer.valueOf(id));
            AchievementManager.poolB.b(Integer.valueOf(id));
            AchievementManager.poolC.b(Integer.valueOf(id));
        }
    }

    /** Key 1 (the wand) goes down and up; the frames are left to the caller. */
    private static void wand(GameDriver game) {
        // One wand in stock so the key press has something to spend.
        ItemShop.item1Count = 1;
        game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1));
    }

    private static void assertNewSetSaved(int... old) {
        assertEquals(3, picked.size);
        for (int id : picked) {
            // A new task must be neither completed nor one of the ids passed in as the old set.
            assertFalse(completed[id] || Arrays.stream(old).anyMatch(o -> o == id));
        }
        assertTrue(GameFlags.isAllowAllotTask);
        assertEquals((int) picked.get(0), SaveData.taskSaveFile.getInteger("FirstTask"));
        assertEquals((int) picked.get(2), SaveData.taskSaveFile.getInteger("ThirdTask"));
        // The saved easy-task count must equal what is left in poolA.
        assertEquals(poolA.size, SaveData.taskSaveFile.getInteger("EasyTaskCount"));
    }

    @Test
    public void firstStartAllotsThreeEasyTasksAndSavesThem() throws Exception {
        firstStart(false);
        // Pool A (the first task of each group) is drawn from first.
        for (int id : picked) {
            assertTrue(Arrays.stream(AchievementManager.sequenceValues).anyMatch(v -> v == id));
        }
        // 20 tasks remain in poolA after the first draw.
        assertEquals(20, poolA.size);
        assertEquals(3, AchievementManager.finishedGroups.size);
        // Read from storage: the save flushes what it puts.
        assertTrue(SaveData.taskSaveFile.getBoolean("IsInitTaskFlag"));
        assertNewSetSaved();
    }

    @Test
    public void taskDoneInPlayGivesStarsBySlotThatRaiseTheLevel() throws Exception {
        GameDriver game = play();
        // One wand use: kills 2 (task 10, medium) and uses 1 (task 18, easy); 36 stays open.
        choose(10, 18, 36);
        GameState.sessionKills = 1;
        GameLogic.freezeActive = 1;
        wand(game);
        assertTrue(game.until(() -> completed[18], 5000));
        assertTrue(completed[10] && !completed[36]);
        // Stars start at 1; the medium task adds 2 and the easy one 1, giving 4.
        assertEquals(1 + 2 + 1, GameLogic.freezeActive);
        game.frame();
        // On the next frame the 4 stars become one character level with none left over, which the
        // save records as CharacterLevel 1.
        assertEquals(1, GameLogic.bonusCount);
        assertEquals(0, GameLogic.freezeActive);
        game.controller.pause();
        assertTrue(SaveData.taskSaveFile.getBoolean("AllTaskFinskCondition10"));
        assertEquals(1, SaveData.taskSaveFile.getInteger("CharacterLevel"));
    }

    @Test
    public void finishedSetIsFollowedByThreeNewSavedTasks() throws Exception {
        GameDriver game = play();
        choose(0, 3, 18);
        // With tasks 0 and 3 already done, finishing 18 completes the whole set and causes a new
        // one to be drawn.
        completed[0] = completed[3] = true;
        wand(game);
        assertTrue(game.until(() -> !picked.a(Integer.valueOf(18), false), 5000));
        assertTrue(completed[18]);
        // Drawing the new set leaves 17 in poolA.
        assertEquals(17, poolA.size);
        game.controller.pause();
        assertNewSetSaved(0, 3, 18);
    }

    @Test
    public void shopItemSixCompletesTheCurrentTasks() throws Exception {
        GameDriver game = firstStart(true);
        choose(0, 4, 8);
        Wallet.cash = 20000;
        game.enter(2, 0, 1);
        game.tap(ItemShopAssets.itemShopPack, "btnItem_6");
        game.tap(MallAssets.mallGroup, "btnBuy");
        // Item 6 costs 15000, taking 20000 down to 5000.
        assertEquals(5000, Wallet.cash);
        assertTrue(completed[0] && completed[4] && completed[8]);
        // The three slots give 1, 2 and 3 stars, 6 in all, which the save holds as LevelStarCount.
        assertEquals(1 + 2 + 3, GameLogic.freezeActive);
        game.controller.pause();
        assertTrue(SaveData.taskSaveFile.getBoolean("AllTaskFinskCondition8"));
        assertEquals(6, SaveData.taskSaveFile.getInteger("LevelStarCount"));
        assertNewSetSaved(0, 4, 8);
    }

    /** Every field that save.dat and tasksave.dat hold. */
    private static String saved() {
        StringBuilder text = new StringBuilder();
        for (Object value : new Object[] {Wallet.cash, GameLogic.bestScore, SetShop.equippedSetIndex,
            SetShop.ownedSets, BallShop.equippedBallIndex, BallShop.ownedBalls, ItemShop.itemOwned,
            ItemShop.item0Count, ItemShop.item1Count, ItemShop.item2Level, ItemShop.item3Level,
            ItemShop.item4Level, ItemShop.item5Level, completed, picked, poolA, AchievementManager.poolB,
            AchievementManager.poolC, GameLogic.freezeActive, GameLogic.bonusCount, GameState.magicWandUses,
            GameState.redHeartsThisGame, GameState.hurtHeartCount, GameState.ballSpeedDownElapsed,
            GameState.ballSpeedUpElapsed, GameFlags.isInitTaskFlag, GameFlags.isAllowAllotTask}) {
            // Lists print element by element; everything else goes through deepToString, so nested
            // arrays such as itemOwned show their contents, not their identity.
            if (value instanceof Iterable) {
                ((Iterable<?>) value).forEach(item -> text.append(item).append(','));
            } else {
                text.append(Arrays.deepToString(new Object[] {value}));
            }
            text.append(' ');
        }
        return text.toString();
    }

    /** Gives each field that the saves hold a value drawn from n; 0 stands for a new process. */
    private static void fill(int n) {
        // n = 0 gives zeros and false, as a fresh process has; n = 1 gives distinct non-zero
        // values, so a field restored from the wrong key shows up.
        Wallet.cash = 12345 * n;
        GameLogic.bestScore = 678 * n;
        SetShop.equippedSetIndex = 3 * n;
        BallShop.equippedBallIndex = 2 * n;
        SetShop.ownedSets[3] = BallShop.ownedBalls[2] = ItemShop.itemOwned[2][0] = completed[50] = n > 0;
        ItemShop.item0Count = 11 * n;
        ItemShop.item1Count = 12 * n;
        ItemShop.item2Level = ItemShop.item4Level = GameLogic.bonusCount = n;
        ItemShop.item3Level = ItemShop.item5Level = GameLogic.freezeActive = 2 * n;
        GameState.magicWandUses = 5 * n;
        GameState.redHeartsThisGame = 6 * n;
        GameState.hurtHeartCount = 7 * n;
        GameState.ballSpeedDownElapsed = 8 * n;
        GameState.ballSpeedUpElapsed = 9 * n;
    }

    @Test
    public void savedProgressComesBackAfterARestart() throws Exception {
        GameDriver game = play();
        game.key(KeyEvent.KEYCODE_MENU);
        game.reach(4, 2);
        fill(1);
        // End Game saves the tasks, and the first title after it saves the rest.
        game.tap(GamingAssets.pauseDialogPack, "btnEndGame");
        game.reach(1, 2);
        String before = saved();
        // Pausing, stopping and destroying the activity stands for the process ending.
        game.controller.pause().stop().destroy();
        fill(0);
        picked.clear();
        poolA.clear();
        AchievementManager.poolB.clear();
        AchievementManager.poolC.clear();
        GameFlags.isInitTaskFlag = GameFlags.isAllowAllotTask = false;
        // The reset must change the text; otherwise the equality after the restart would prove
        // nothing about loading.
        assertNotEquals(before, saved());
        // A new GameDriver starts the app again, which loads both saves.
        new GameDriver();
        assertEquals(before, saved());
    }

    @Test
    public void survivalTaskMediumBandIsThirtyToSixtySecondsAtGameOver() throws Exception {
        firstStart(false);
        choose(33);
        StageTracker.gotoStage(4, 3);
        // 65 s lies outside the 30–60 s medium band and 45 s inside it, so only the second check
        // completes task 33.
        GameState.spawnTimer = 65;
        AchievementManager.checkTaskCompletion();
        assertFalse(completed[33]);
        GameState.spawnTimer = 45;
        AchievementManager.checkTaskCompletion();
        assertTrue(completed[33]);
        // A medium task is worth 2 stars.
        assertEquals(2, GameLogic.freezeActive);
    }

    @Test
    public void hardWandTaskIsSavedWhenCompleted() throws Exception {
        firstStart(false);
        choose(20);
        // Seven wand uses complete hard task 20, worth the 3 stars saved as LevelStarCount.
        GameState.magicWandUses = 7;
        AchievementManager.checkTaskCompletion();
        assertTrue(completed[20]);
        assertTrue(SaveData.taskSaveFile.getBoolean("AllTaskFinskCondition20"));
        assertEquals(3, SaveData.taskSaveFile.getInteger("LevelStarCount"));
    }

    @Test
    public void lastFullSetEndsTheTasks() throws Exception {
        GameDriver game = play();
        // 18 sets of 3 use 54 of the 55 tasks: only task 36 is left in the pools, too few for a set.
        choose(0, 3, 18);
        Arrays.fill(completed, true);
        completed[18] = completed[36] = false;
        poolA.clear();
        AchievementManager.poolB.clear();
        AchievementManager.poolC.clear();
        AchievementManager.poolC.add(36);
        wand(game);
        assertTrue(game.until(() -> completed[18], 5000));
        // No further set is pending or allowed once the pools cannot fill one.
        assertFalse(GameFlags.achievementsPending || GameFlags.isAllowAllotTask);
        assertEquals(3, picked.size);
    }

    /** A set drawn from pools too short for three tasks still has its groups collected. */
    @Test
    public void setShortOfThreeTasksStillShowsItsGroup() throws Exception {
        firstStart(false);
        poolA.clear();
        AchievementManager.poolB.clear();
        AchievementManager.poolC.clear();
        AchievementManager.poolC.add(36);
        // With only task 36 in poolC, the draw can pick just that one task.
        GameFlags.onAllTasksDone();
        assertEquals(1, picked.size);
        assertEquals(1, AchievementManager.finishedGroups.size);
        assertEquals(16, AchievementManager.finishedGroups.a(0));
    }
}
