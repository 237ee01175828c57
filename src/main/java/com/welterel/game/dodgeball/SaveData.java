/*
 * Persists game progress through two libGDX Preferences stores, one for the main save and one for
 * task state. saveAll, saveTaskConditions and saveTaskState put static values from the shop,
 * wallet, game and achievement classes under string keys and flush at the end. loadAll reads the
 * same keys back into those static fields. Each put or get sits in its own try, so one failing key
 * does not stop the rest. loadAll reads "Saved" and "IsInitTaskFlag" first because those flags
 * decide whether the equipped indices and the task pools are restored.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * 存档读写：save.dat 保存主存档（金币、商店购买、装备、道具数量），tasksave.dat 保存任务与成就状态。
 */
public final class SaveData {

    /**
     * Both stores are opened when the class is first initialised, so Gdx.app must already exist by
     * then.
     */
    public final static Preferences saveFile = Gdx.app.getPreferences("save.dat");
    public final static Preferences taskSaveFile = Gdx.app.getPreferences("tasksave.dat");

    /**
     * Writes every main-save key, then flushes them. Each put has its own try, so one failing
     * value does not stop the keys after it.
     */
    public static void saveAll() {
        try {
            saveFile.putBoolean("Saved", true);
        } catch (Exception ignored) {
        }
        try {
            // IsFirstPlay is written as true on every save, whatever its current value.
            saveFile.putBoolean("IsFirstPlay", true);
        } catch (Exception ignored) {
        }
        try {
            saveFile.putInteger("Coin", Wallet.cash);
        } catch (Exception ignored) {
        }
        try {
            saveFile.putInteger("HiScore", GameLogic.bestScore);
        } catch (Exception ignored) {
        }
        try {
            saveFile.putInteger("EquippedSetIndex", SetShop.equippedSetIndex);
        } catch (Exception ignored) {
        }
        for (int i = 0; i < 7; i++) {
            try {
                saveFile.putBoolean("SetBought_" + Integer.toString(i), SetShop.ownedSets[i]);
            } catch (Exception ignored) {
            }
        }
        try {
            saveFile.putInteger("EquippedBallIndex", BallShop.equippedBallIndex);
        } catch (Exception ignored) {
        }
        for (int i = 0; i < 7; i++) {
            try {
                saveFile.putBoolean("BallBought_" + Integer.toString(i), BallShop.ownedBalls[i]);
            } catch (Exception ignored) {
            }
        }
        for (int i = 0; i < ItemShop.itemCount; i++) {
            for (int j = 0; j < 2; j++) {
                try {
                    saveFile.putBoolean("ItemBought_" + Integer.toString(i) + Integer.toString(j), ItemShop.itemOwned[i][j]);
                } catch (Exception ignored) {
                }
            }
        }
        try {
            saveFile.putInteger("ItemHeartCount", ItemShop.item2Level);
        } catch (Exception ignored) {
        }
        try {
            saveFile.putInteger("ItemSpeedUpCount", ItemShop.item3Level);
        } catch (Exception ignored) {
        }
        try {
            saveFile.putInteger("ItemBallSpeedDownCount", ItemShop.item5Level);
        } catch (Exception ignored) {
        }
        try {
            saveFile.putInteger("ItemProtectCount", ItemShop.item4Level);
        } catch (Exception ignored) {
        }
        try {
            saveFile.putInteger("BallSpeedDownCount", ItemShop.item0Count);
        } catch (Exception ignored) {
        }
        try {
            saveFile.putInteger("MagicCount", ItemShop.item1Count);
        } catch (Exception ignored) {
        }
        saveFile.flush();
    }

    /**
     * Writes only the 55 completion flags and LevelStarCount, which is a subset of what
     * saveTaskState writes, then flushes them.
     */
    public static void saveTaskConditions() {
        for (int i = 0; i < 55; i++) {
            try {
                taskSaveFile.putBoolean("AllTaskFinskCondition" + Integer.toString(i), AchievementManager.completed[i]);
            } catch (Exception ignored) {
            }
        }
        try {
            taskSaveFile.putInteger("LevelStarCount", GameLogic.freezeActive);
        } catch (Exception ignored) {
        }
        taskSaveFile.flush();
    }

    /**
     * Writes task flags, the picked task ids, per-game task counters, level and stars, the 55
     * completion flags and the three task pools, then flushes once.
     */
    public static void saveTaskState() {
        try {
            taskSaveFile.putBoolean("IsInitTaskFlag", GameFlags.isInitTaskFlag);
        } catch (Exception ignored) {
        }
        try {
            taskSaveFile.putBoolean("IsAllowAllotTask", GameFlags.isAllowAllotTask);
        } catch (Exception ignored) {
        }
        try {
            // Only the first three picked ids are stored, under fixed key names. Because the whole
            // loop shares one try, an exception stops any ids not yet written.
            for (int i = 0; i < AchievementManager.picked.size; i++) {
                if (i == 0) {
                    taskSaveFile.putInteger("FirstTask", AchievementManager.picked.get(i));
                } else if (i == 1) {
                    taskSaveFile.putInteger("SecondTask", AchievementManager.picked.get(i));
                } else if (i == 2) {
                    taskSaveFile.putInteger("ThirdTask", AchievementManager.picked.get(i));
                }
            }
        } catch (Exception ignored) {
        }
        try {
            taskSaveFile.putInteger("MagicWandCount", GameState.magicWandUses);
        } catch (Exception ignored) {
        }
        try {
            taskSaveFile.putInteger("RedHeartCountByGame", GameState.redHeartsThisGame);
        } catch (Exception ignored) {
        }
        try {
            taskSaveFile.putFloat("BallSpeedDownElapsedTime", GameState.ballSpeedDownElapsed);
        } catch (Exception ignored) {
        }
        try {
            taskSaveFile.putFloat("BallSpeedUpElapsedTime", GameState.ballSpeedUpElapsed);
        } catch (Exception ignored) {
        }
        try {
            taskSaveFile.putInteger("HurtHeartCount", GameState.hurtHeartCount);
        } catch (Exception ignored) {
        }
        try {
            taskSaveFile.putInteger("CharacterLevel", GameLogic.bonusCount);
        } catch (Exception ignored) {
        }
        try {
            taskSaveFile.putInteger("LevelStarCount", GameLogic.freezeActive);
        } catch (Exception ignored) {
        }
        for (int i = 0; i < 55; i++) {
            try {
                taskSaveFile.putBoolean("AllTaskFinskCondition" + Integer.toString(i), AchievementManager.completed[i]);
            } catch (Exception ignored) {
            }
        }
        // Each pool is stored as numbered entries plus a count. loadAll reads only up to the
        // count, so leftover higher-numbered keys from a larger earlier pool are ignored.
        for (int i = 0; i < AchievementManager.poolA.size; i++) {
            try {
                taskSaveFile.putInteger("EasyTaskAllowSelect_" + Integer.toString(i), AchievementManager.poolA.get(i));
            } catch (Exception ignored) {
            }
        }
        try {
            taskSaveFile.putInteger("EasyTaskCount", AchievementManager.poolA.size);
        } catch (Exception ignored) {
        }
        for (int i = 0; i < AchievementManager.poolB.size; i++) {
            try {
                taskSaveFile.putInteger("MiddleTaskAllowSelect_" + Integer.toString(i), AchievementManager.poolB.get(i));
            } catch (Exception ignored) {
            }
        }
        try {
            taskSaveFile.putInteger("MiddleTaskCount", AchievementManager.poolB.size);
        } catch (Exception ignored) {
        }
        for (int i = 0; i < AchievementManager.poolC.size; i++) {
            try {
                taskSaveFile.putInteger("HardTaskAllowSelect_" + Integer.toString(i), AchievementManager.poolC.get(i));
            } catch (Exception ignored) {
            }
        }
        try {
            taskSaveFile.putInteger("HardTaskCount", AchievementManager.poolC.size);
        } catch (Exception ignored) {
        }
        taskSaveFile.flush();
    }

    /**
     * Reads values back without flushing. With libGDX Preferences, a missing key reads as false or
     * 0, so a fresh install loads zeros and false flags.
     */
    public static void loadAll() {
        try {
            GameFlags.saved = saveFile.getBoolean("Saved");
        } catch (Exception ignored) {
        }
        try {
            GameFlags.isFirstPlay = saveFile.getBoolean("IsFirstPlay");
        } catch (Exception ignored) {
        }
        try {
            Wallet.cash = saveFile.getInteger("Coin");
        } catch (Exception ignored) {
        }
        try {
            GameLogic.bestScore = saveFile.getInteger("HiScore");
        } catch (Exception ignored) {
        }
        // The equipped indices are restored only when "Saved" was read as true above; otherwise
        // the fields keep whatever values they already had.
        if (GameFlags.saved) {
            try {
                SetShop.equippedSetIndex = saveFile.getInteger("EquippedSetIndex");
            } catch (Exception ignored) {
            }
            try {
                BallShop.equippedBallIndex = saveFile.getInteger("EquippedBallIndex");
            } catch (Exception ignored) {
            }
        }
        for (int i = 0; i < 7; i++) {
            try {
                SetShop.ownedSets[i] = saveFile.getBoolean("SetBought_" + Integer.toString(i));
            } catch (Exception ignored) {
            }
        }
        for (int i = 0; i < 7; i++) {
            try {
                BallShop.ownedBalls[i] = saveFile.getBoolean("BallBought_" + Integer.toString(i));
            } catch (Exception ignored) {
            }
        }
        for (int i = 0; i < ItemShop.itemCount; i++) {
            for (int j = 0; j < 2; j++) {
                try {
                    ItemShop.itemOwned[i][j] = saveFile.getBoolean("ItemBought_" + Integer.toString(i) + Integer.toString(j));
                } catch (Exception ignored) {
                }
            }
        }
        try {
            ItemShop.item2Level = saveFile.getInteger("ItemHeartCount");
        } catch (Exception ignored) {
        }
        try {
            ItemShop.item3Level = saveFile.getInteger("ItemSpeedUpCount");
        } catch (Exception ignored) {
        }
        try {
            ItemShop.item5Level = saveFile.getInteger("ItemBallSpeedDownCount");
        } catch (Exception ignored) {
        }
        try {
            ItemShop.item4Level = saveFile.getInteger("ItemProtectCount");
        } catch (Exception ignored) {
        }
        try {
            ItemShop.item0Count = saveFile.getInteger("BallSpeedDownCount");
        } catch (Exception ignored) {
        }
        try {
            ItemShop.item1Count = saveFile.getInteger("MagicCount");
        } catch (Exception ignored) {
        }
        try {
            GameFlags.isInitTaskFlag = taskSaveFile.getBoolean("IsInitTaskFlag");
        } catch (Exception ignored) {
        }
        try {
            GameFlags.isAllowAllotTask = taskSaveFile.getBoolean("IsAllowAllotTask");
        } catch (Exception ignored) {
        }
        try {
            // Appends three ids without clearing picked first, so each call adds three more
            // entries; missing keys add 0.
            AchievementManager.picked.add((Integer) taskSaveFile.getInteger("FirstTask"));
            AchievementManager.picked.add((Integer) taskSaveFile.getInteger("SecondTask"));
            AchievementManager.picked.add((Integer) taskSaveFile.getInteger("ThirdTask"));
        } catch (Exception ignored) {
        }
        try {
            GameState.magicWandUses = taskSaveFile.getInteger("MagicWandCount");
        } catch (Exception ignored) {
        }
        try {
            GameState.redHeartsThisGame = taskSaveFile.getInteger("RedHeartCountByGame");
        } catch (Exception ignored) {
        }
        try {
            GameState.ballSpeedDownElapsed = taskSaveFile.getFloat("BallSpeedDownElapsedTime");
        } catch (Exception ignored) {
        }
        try {
            GameState.ballSpeedUpElapsed = taskSaveFile.getFloat("BallSpeedUpElapsedTime");
        } catch (Exception ignored) {
        }
        try {
            GameState.hurtHeartCount = taskSaveFile.getInteger("HurtHeartCount");
        } catch (Exception ignored) {
        }
        try {
            GameLogic.bonusCount = taskSaveFile.getInteger("CharacterLevel");
        } catch (Exception ignored) {
        }
        try {
            GameLogic.freezeActive = taskSaveFile.getInteger("LevelStarCount");
        } catch (Exception ignored) {
        }
        for (int i = 0; i < 55; i++) {
            try {
                AchievementManager.completed[i] = taskSaveFile.getBoolean("AllTaskFinskCondition" + Integer.toString(i));
            } catch (Exception ignored) {
            }
        }
        // Pools are replaced only when the init flag was saved as true. The count reads sit
        // outside the try blocks, unlike the entry reads.
        if (GameFlags.isInitTaskFlag) {
            AchievementManager.poolA.clear();
            AchievementManager.poolB.clear();
            AchievementManager.poolC.clear();
            int easyCount = taskSaveFile.getInteger("EasyTaskCount");
            for (int i = 0; i < easyCount; i++) {
                try {
                    AchievementManager.poolA.add((Integer) taskSaveFile.getInteger("EasyTaskAllowSelect_" + Integer.toString(i)));
                } catch (Exception ignored) {
                }
            }
            int middleCount = taskSaveFile.getInteger("MiddleTaskCount");
            for (int i = 0; i < middleCount; i++) {
                try {
                    AchievementManager.poolB.add((Integer) taskSaveFile.getInteger("MiddleTaskAllowSelect_" + Integer.toString(i)));
                } catch (Exception ignored) {
                }
            }
            int hardCount = taskSaveFile.getInteger("HardTaskCount");
            for (int i = 0; i < hardCount; i++) {
                try {
                    AchievementManager.poolC.add((Integer) taskSaveFile.getInteger("HardTaskAllowSelect_" + Integer.toString(i)));
                } catch (Exception ignored) {
                }
            }
        }
    }
}
