/*
 * Holds per-game counters, timers and flags as static fields, refreshes them from shared
 * stopwatches and task picks, and checks character level-ups and whether all three picked tasks
 * are done. update() copies stopwatch readings into the timer fields, sets task-related flags from
 * AchievementManager.picked, then runs the level-up check and AchievementManager.checkAllDone.
 * checkTasksDone() calls reset() and then GameFlags.onAllTasksDone() once all picked tasks are
 * complete. Level changes are written to SaveData.taskSaveFile. The ball-speed times are reloaded
 * from that file on reset.
 */
package com.welterel.game.dodgeball;

import com.welterel.display.Stopwatch;

/**
 * 一局游戏中用于任务统计的状态，以及角色升级和任务完成的检查。
 */
public final class GameState {

    /**
     * All fields are static and shared by every caller. reset() sets them back to starting values,
     * except isRevived, which it does not touch, and the two ball-speed times, which it reloads
     * from the task save.
     */
    public static int ballsCaught = 0;
    public static int livesLost = 0;
    public static int comboCount = 0;
    public static int sessionKills = 0;
    public static int bonusCount = 0;
    public static float slowTimer = 0;
    public static int magicWandUses = 0;
    public static float speedTimer = 0;
    public static boolean isSlowed = false;
    public static boolean isProtected = false;
    public static boolean isSpeedUp = false;
    public static int hintTicks = 0;
    public static boolean isTaskBonusActive = false;
    public static boolean isPaused = false;
    public static boolean isMusicOn = true;
    public static float dodgeTimer = 0;
    public static float spawnTimer = 0;
    public static float recoverTimer = 0;
    public static boolean isRevived = false;
    /**
     * Four collection flags; reset() clears all four slots.
     */
    public static boolean[] itemCollected = new boolean[4];
    public static int redHeartsThisGame = 0;
    public static float ballSpeedDownElapsed = 0;
    public static float ballSpeedUpElapsed = 0;
    public static int hurtHeartCount = 0;
    public static int tutorialHits = 0;
    /**
     * One slot per task id 52, 53 and 54. update() sets exactly one of them when a picked id
     * matches; otherwise it leaves them as they were.
     */
    public static boolean[] ballTypeSelected = new boolean[3];

    /**
     * Runs the stopwatch copies and flag updates first, then checkCharacterLevelUp(), then
     * AchievementManager.checkAllDone(), in that order.
     */
    public static void update() {
        // Each timer is written only while its stopwatch id is running, so a stopped watch leaves
        // the last value in place. The reading is divided by 1000; if that reading is an integer
        // type, the fraction is dropped before it is stored in the float.
        if (Stopwatch.isRunning(1000)) {
            slowTimer = Stopwatch.getElapsedMillis(1000) / 1000;
        }
        if (Stopwatch.isRunning(1001)) {
            speedTimer = Stopwatch.getElapsedMillis(1001) / 1000;
        }

        // The scan runs while any of tasks 26, 27 or 28 is unfinished. All three ids test the same
        // condition, ballsLeft == 1. Once isTaskBonusActive is set, nothing here clears it; only
        // reset() does.
        if (!AchievementManager.completed[26] || !AchievementManager.completed[27] || !AchievementManager.completed[28]) {
            for (int i = 0; i < AchievementManager.picked.size; i++) {
                if (AchievementManager.picked.get(i) == 26) {
                    if (GameLogic.ballsLeft == 1) {
                        isTaskBonusActive = true;
                        break;
                    }
                } else if (AchievementManager.picked.get(i) == 27) {
                    if (GameLogic.ballsLeft == 1) {
                        isTaskBonusActive = true;
                        break;
                    }
                } else if (AchievementManager.picked.get(i) == 28) {
                    if (GameLogic.ballsLeft == 1) {
                        isTaskBonusActive = true;
                        break;
                    }
                }
            }
        }
        // hintTicks counts update() calls made while the flag is set.
        if (isTaskBonusActive) {
            hintTicks++;
        }
        if (Stopwatch.isRunning(1002)) {
            dodgeTimer = Stopwatch.getElapsedMillis(1002) / 1000;
        }
        if (Stopwatch.isRunning(1003)) {
            spawnTimer = Stopwatch.getElapsedMillis(1003) / 1000;
        }
        if (Stopwatch.isRunning(1004)) {
            recoverTimer = Stopwatch.getElapsedMillis(1004) / 1000;
        }
        // The first picked id among 52 to 54 decides the one-hot selection, and the loop breaks
        // there even if that task is already complete. Example: picked = [10, 53, 52] matches 53
        // at i = 1 and sets slot 1, so 52 is never examined.
        if (!AchievementManager.completed[52] || !AchievementManager.completed[53] || !AchievementManager.completed[54]) {
            for (int i = 0; i < AchievementManager.picked.size; i++) {
                if (AchievementManager.picked.get(i) == 52) {
                    ballTypeSelected[0] = true;
                    ballTypeSelected[1] = false;
                    ballTypeSelected[2] = false;
                    break;
                }
                if (AchievementManager.picked.get(i) == 53) {
                    ballTypeSelected[0] = false;
                    ballTypeSelected[1] = true;
                    ballTypeSelected[2] = false;
                    break;
                }
                if (AchievementManager.picked.get(i) == 54) {
                    ballTypeSelected[0] = false;
                    ballTypeSelected[1] = false;
                    ballTypeSelected[2] = true;
                    break;
                }
            }
        }
        checkCharacterLevelUp();
        AchievementManager.checkAllDone();
    }

    /**
     * Raises the character level by at most one per call. The level goes up when freezeActive
     * reaches the tier value for the next level, and freezeActive is then zeroed.
     */
    public static void checkCharacterLevelUp() {
        // Only levels 0 to 9 can rise, so the switch key is always between 1 and 10. Every case
        // runs the same steps. Example: with bonusCount = 3 and freezeActive at or above
        // getTierValue(4), the level becomes 4 and freezeActive becomes 0; any surplus stars are
        // dropped.
        if (GameLogic.bonusCount < 0) {
            return;
        }
        if (GameLogic.bonusCount < 0) {
            return;
        }
        if (GameLogic.bonusCount >= 10) {
            return;
        }

        switch (GameLogic.bonusCount + 1) {
            case 1:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    // Only puts the value; it reaches disk when taskSaveFile is next flushed, for
                    // example by saveTaskState or saveTaskConditions.
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 2:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 3:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 4:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 5:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 6:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 7:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 8:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 9:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
            case 10:
                if (GameLogic.freezeActive >= AchievementManager.getTierValue(GameLogic.bonusCount + 1)) {
                    GameLogic.freezeActive = 0;
                    GameLogic.bonusCount++;
                    SaveData.taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
                }
                break;
        }
    }

    /**
     * Requires picked to hold at least three entries, whose values index
     * AchievementManager.completed. picked.get(0) is read before the isAllowAllotTask flag because
     * && evaluates from left to right.
     */
    public static void checkTasksDone() {
        boolean allDone = AchievementManager.completed[AchievementManager.picked.get(0)]
                && AchievementManager.completed[AchievementManager.picked.get(1)]
                && AchievementManager.completed[AchievementManager.picked.get(2)]
                && GameFlags.isAllowAllotTask;
        if (allDone) {
            // Clearing the flag first means this block runs only once until other code sets
            // isAllowAllotTask again. The state is reset before onAllTasksDone runs.
            GameFlags.isAllowAllotTask = false;
            System.out.println("三个任务完成");
            reset();
            GameFlags.onAllTasksDone();
        }
    }

    public static void reset() {
        ballsCaught = 0;
        livesLost = 0;
        comboCount = 0;
        sessionKills = 0;
        bonusCount = 0;
        slowTimer = 0;
        // Only stopwatches 1000 and 1002 are stopped here. Ids 1001, 1003 and 1004 keep their
        // state, and update() keeps copying them while they run.
        Stopwatch.stop(1000);
        magicWandUses = 0;
        speedTimer = 0;
        isSlowed = false;
        isProtected = false;
        isSpeedUp = false;
        hintTicks = 0;
        isTaskBonusActive = false;
        isPaused = false;
        isMusicOn = true;
        dodgeTimer = 0;
        Stopwatch.stop(1002);
        spawnTimer = 0;
        recoverTimer = 0;
        itemCollected[0] = false;
        itemCollected[1] = false;
        itemCollected[2] = false;
        itemCollected[3] = false;
        redHeartsThisGame = 0;
        // The ball-speed times carry across games. They come back as the values last put by
        // saveTaskState, or as 0 if the key was never written.
        ballSpeedDownElapsed = SaveData.taskSaveFile.getFloat("BallSpeedDownElapsedTime");
        ballSpeedUpElapsed = SaveData.taskSaveFile.getFloat("BallSpeedUpElapsedTime");
        hurtHeartCount = 0;
        tutorialHits = 0;
        ballTypeSelected[0] = false;
        ballTypeSelected[1] = false;
        ballTypeSelected[2] = false;
    }
}
