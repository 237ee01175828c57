package com.welterel.game.dodgeball;

/**
 * 全局标志，以及任务组的分配。
 */
public final class GameFlags {
	/** A save exists (SaveData.loadAll reads "Saved"). */
	public static boolean saved = false;
	/** Loaded from "IsFirstPlay"; saveAll always writes true. */
	public static boolean isFirstPlay = false;
	/** The task pools have been filled and a first set allotted (saved as "IsInitTaskFlag"). */
	public static boolean isInitTaskFlag = false;
	/** The current three tasks are allotted and in play (saved as "IsAllowAllotTask"). */
	public static boolean isAllowAllotTask = false;
	/** Cleared by AchievementManager.checkAllDone once 54 of the 55 tasks are done. */
	public static boolean achievementsPending = true;
	/** The tutorial has already been offered before the first game. */
	public static boolean preloaded = false;
	/** The first-run help screen has already been shown. */
	public static boolean assetsLoaded = false;
	/** The BACK key already sent the exit event. */
	public static boolean exitPending = false;

	/**
	 * Called by TitleScreen.setupTitle before it lays out the task titles. Allots and saves a first
	 * task set when none was ever allotted, then collects the groups of the current set.
	 */
	public static void resetFlags() {
		exitPending = false;
		if (!isInitTaskFlag) {
			AchievementManager.resetPools();
			AchievementManager.pickTasks();
			isInitTaskFlag = true;
			isAllowAllotTask = true;
			SaveData.saveTaskState();
		}
		AchievementManager.collectFinishedGroups();
	}

	/**
	 * 三个任务完成后分配下一组任务。 Called after isAllowAllotTask was cleared and GameState.reset().
	 */
	public static void onAllTasksDone() {
		// The set just done may hold the 54th task: GameState.update checked before it was done.
		AchievementManager.checkAllDone();
		if (achievementsPending) {
			AchievementManager.pickTasks();
			AchievementManager.collectFinishedGroups();
			isAllowAllotTask = true;
			SaveData.saveTaskState();
		}
	}
}
