/*
 * Runs a task system of 55 tasks arranged in 23 groups. resetPools fills three id pools from fixed
 * tables, pickTasks moves up to three ids from them into picked, collectFinishedGroups maps picked
 * ids back to rows of groups, and checkTaskCompletion tests game state for each picked id. All
 * state is static and shared, so pickTasks must run before the two methods that read picked. A
 * task that completes sets its flag in completed, adds 1, 2 or 3 to GameLogic.freezeActive by its
 * slot in its group row, resets the state it tested (Wallet.cash excepted) and calls
 * SaveData.saveTaskConditions.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.utils.Array;
import com.welterel.display.StageTracker;
import com.welterel.display.Viewport;

/**
 * Has only static members, so every caller shares one set of flags, pools and picks.
 */
public final class AchievementManager {
	// 任务完成状态跟踪，索引0-54
    public static boolean[] completed = new boolean[55];

    
    // 按段位索引的任务点数
    public static int[] tierValues = new int[]{0, 4, 6, 8, 10, 15, 20, 25, 30, 35, 40};
    // 任务id
    public static int[] sequenceValues = new int[]{0, 3, 6, 9, 12, 15, 18, 21, 24, 25, 26, 29, 30, 31, 32, 35, 36, 37, 40, 43, 46, 49, 52};
    
    /**
     * Column 1 of each three-task row of groups, in row order: 16 ids, one for each row without -1
     * (sequenceValues above is column 0 of all 23 rows). resetPools copies these ids into poolB,
     * and these tasks add 2 to GameLogic.freezeActive when completed.
     */
    public static int[] firstSlots  = {1, 4, 7, 10, 13, 16, 19, 22, 27, 33, 38, 41, 44, 47, 50, 53};
    /**
     * Column 2 of the same 16 rows, copied into poolC by resetPools; these are the tasks that add
     * 3 to GameLogic.freezeActive. The three tables together list each id from 0 to 54 once.
     */
    public static int[] secondSlots = {2, 5, 8, 11, 14, 17, 20, 23, 28, 34, 39, 42, 45, 48, 51, 54};

    
 // 任务与任务间的关系
    public static int[][] groups = new int[][]{
        {0, 1, 2},
        {3, 4, 5},
        {6, 7, 8},
        {9, 10, 11},
        {12, 13, 14},
        {15, 16, 17},
        {18, 19, 20},
        {21, 22, 23},
        {24, -1, -1},
        {25, -1, -1},
        {26, 27, 28},
        {29, -1, -1},
        {30, -1, -1},
        {31, -1, -1},
        {32, 33, 34},
        {35, -1, -1},
        {36, -1, -1},
        {37, 38, 39},
        {40, 41, 42},
        {43, 44, 45},
        {46, 47, 48},
        {49, 50, 51},
        {52, 53, 54}
    };
    
    /**
     * Starts as an empty libGDX Array. resetPools loads it from sequenceValues, and pickTasks
     * tests it first when choosing a source pool.
     */
    public static Array<Integer> poolA = new Array();      
    /**
     * Loaded from firstSlots. pickTasks uses it as the source when poolA.b is not above 0, and to
     * top up a pick when poolA.b is 1 or 2.
     */
    public static Array<Integer> poolB = new Array();      
    /**
     * Loaded from secondSlots. It is the source when neither poolA.b nor poolB.b is above 0, and
     * tops up a pick whose source is poolB.
     */
    public static Array<Integer> poolC = new Array();
    /**
     * Filled by pickTasks and read by collectFinishedGroups and checkTaskCompletion, so both
     * report on the latest pick only.
     */
    public static Array<Integer> picked = new Array();   
    /**
     * Raw Array that collectFinishedGroups passes row indexes of groups to, boxed with
     * Integer.valueOf; its b is held below 3 before each append.
     */
    public static Array finishedGroups = new Array();
    
    //检查所有任务是否已完成
    public static void checkAllDone() {
        // The threshold below is completed.length - 1, which is 54, so one unset flag is still
        // enough. Example: 54 of 55 flags set gives 54 >= 54 and clears the pending flag; 53 set
        // leaves it as it was.
        int completedCount = 0;
        for (int i = 0; i < completed.length; i++) {
            if (completed[i]) completedCount++;
        }
        if (completedCount >= completed.length - 1) {
            // Nothing in this class sets the flag back to true.
            GameFlags.achievementsPending = false;
        }
    }
    
    //通过段位值获取对应的任务点数
    public static int getTierValue(int tier) {
        // The scan stops at the index equal to tier, so for 0 to 10 it matches tierValues[tier],
        // and any other tier, negative or above 10, returns 0 instead of throwing. Example: tier 3
        // gives 8; tier 11 gives 0.
        int result = 0;
        for (int i = 0; i < tierValues.length; i++) {
            if (tier == i) {
                result = tierValues[i];
                break;
            }
        }
        return result;
    }
    
  //清空并重新加载三个任务池
    public static void resetPools() {
        // The b() calls on all three pools come before any loading. Each pool is then given the
        // ids of one table in table order: 23 for poolA, 16 each for poolB and poolC, 55 in all,
        // one per task.
        poolA.b();
        poolB.b();
        poolC.b();

        int i;
        for (i = 0; i < sequenceValues.length; ++i) {
            poolA.a(Integer.valueOf(sequenceValues[i]));
        }
        for (i = 0; i < firstSlots.length; ++i) {
            poolB.a(Integer.valueOf(firstSlots[i]));
        }
        for (i = 0; i < secondSlots.length; ++i) {
            poolC.a(Integer.valueOf(secondSlots[i]));
        }
    }
    
    //从任务池里随机选择3个任务
    public static void pickTasks() {
        // One pool is chosen as the source: poolA if poolA.b is above 0, else poolB if poolB.b is
        // above 0, else poolC. Within the chosen pool the branch depends on whether its b is below
        // 3, exactly 3 or above 3.
        picked.b();
        int idx;
        // 先从池A中挑选
        if (poolA.b > 0) {
            // Here poolA.b is 1 or 2. Every entry is read from the highest index down, then random
            // positions in poolB top up the pick, so one pick can mix pools and even hold two
            // tasks of one row, such as 52 from poolA and 53 from poolB.
            if (poolA.b < 3) {
                for (int i = poolA.b - 1; i >= 0; --i) {
                    picked.a(poolA.a(i));
                    poolA.b(i);
                }
                // 继续从池B中补充
                while (poolB.b > 0 && picked.b != 3) {
                    // The loop's poolB.b > 0 test means nextInt is never called with zero.
                    idx = Viewport.random.nextInt(poolB.b);
                    picked.a(poolB.a(idx));
                    poolB.b(idx);
                }
            } else if (poolA.b != 3) {
                while (poolA.b > 0 && picked.b != 3) {
                    idx = Viewport.random.nextInt(poolA.b);
                    picked.a(poolA.a(idx));
                    poolA.b(idx);
                }
            } else {
                // poolA.b is exactly 3: all three entries are read in descending index order and
                // no random draw is made.
                for (int i = poolA.b - 1; i >= 0; --i) {
                    picked.a(poolA.a(i));
                    poolA.b(i);
                }
            }
        } else if (poolB.b > 0) {
        	// 从池B中挑选
            if (poolB.b < 3) {
                // Same three cases as for poolA, one pool further on: poolB is read first and
                // poolC supplies the top-up.
                for (int i = poolB.b - 1; i >= 0; --i) {
                    picked.a(poolB.a(i));
                    poolB.b(i);
                }
                // 继续从池C中补充
                while (poolC.b > 0 && picked.b != 3) {
                    idx = Viewport.random.nextInt(poolC.b);
                    picked.a(poolC.a(idx));
                    poolC.b(idx);
                }
            } else if (poolB.b != 3) {
                while (poolB.b > 0 && picked.b != 3) {
                    idx = Viewport.random.nextInt(poolB.b);
                    picked.a(poolB.a(idx));
                    poolB.b(idx);
                }
            } else {
                for (int i = poolB.b - 1; i >= 0; --i) {
                    picked.a(poolB.a(i));
                    poolB.b(i);
                }
            }
        } else {
        	// 从池C中挑选
            if (poolC.b < 3) {
                // This branch runs whenever neither poolA.b nor poolB.b is above 0, whatever
                // poolC.b holds.
                for (int i = poolC.b - 1; i >= 0; --i) {
                    picked.a(poolC.a(i));
                    poolC.b(i);
                }
                // 继续从池A中补充
                while (poolA.b > 0 && picked.b != 3) {
                    idx = Viewport.random.nextInt(poolA.b);
                    picked.a(poolA.a(idx));
                    poolA.b(idx);
                }
            } else if (poolC.b != 3) {
                while (poolC.b > 0 && picked.b != 3) {
                    idx = Viewport.random.nextInt(poolC.b);
                    picked.a(poolC.a(idx));
                    poolC.b(idx);
                }
            } else {
                for (int i = poolC.b - 1; i >= 0; --i) {
                    picked.a(poolC.a(i));
                    poolC.b(i);
                }
            }
        }
        picked.c();             
    }
    
    /**
     * No range check: taskId must be 0 to 54 or the array write throws
     * ArrayIndexOutOfBoundsException. Unlike checkTaskCompletion it adds nothing to
     * GameLogic.freezeActive and does not call SaveData.saveTaskConditions.
     */
    public static void markDone(int taskId) {
        completed[taskId] = true;
    }
    
    // 找出包含已选任务的分组
    public static void collectFinishedGroups() {
        // Rows of groups are scanned in order and each slot of a row is compared with each picked
        // id, so row indexes are appended in ascending row order, not pick order. The break leaves
        // only the innermost loop, so a row with two picked members is appended once per member.
        // Example: picked ids 4, 30, 5 match row 1 at slot 1, row 1 at slot 2, then row 12.
        finishedGroups.b();

        // All three loop levels test finishedGroups.b < 3, so once it fails the whole scan ends at
        // once.
        for (int g = 0; g < groups.length && finishedGroups.b < 3; ++g) {
            for (int slot = 0; slot < 3 && finishedGroups.b < 3; ++slot) {
                for (int p = 0; p < picked.b && finishedGroups.b < 3; ++p) {
                    // picked.a(p) is read for each id that pickTasks produced, three at the most. A
                    // -1 slot never equals a task id, so single-task groups can only match through
                    // slot 0.
                    if (groups[g][slot] == picked.a(p)) {
                        finishedGroups.a(Integer.valueOf(g));
                        break;
                    }
                }
            }
        }
        finishedGroups.c();
    }
    
    /**
     * Each call tests only the current state: a condition that fails leaves its counter untouched
     * and is tested again on the next call, and the !completed test in every case keeps a task
     * from paying twice.
     */
    public static void checkTaskCompletion() {
        // 遍历当前激活的3个任务，检查游戏状态以判断任务是否完成
        for (int i = 0; i < picked.b; ++i) {
            int taskId = picked.a(i);
            // Ids below 0 or above 55 are skipped. 55 passes this test but has no case and falls
            // to default, so completed is never indexed past 54 here.
            if (taskId < 0 || taskId > 55) continue;
            switch (taskId) {
                // Tasks 0 to 2 share GameState.ballsCaught and each needs an exact value at the
                // moment of the call (1, 2 or 3), so a count that moves past that value between
                // calls does not match that task. Completing any of them sets ballsCaught to 0,
                // and the other two, if picked, count again from zero.
                case 0:
                    if (!completed[0] && GameState.ballsCaught == 1) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        System.out.println("音速简单任务完成");
                        GameState.ballsCaught = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 1:
                    if (!completed[1] && GameState.ballsCaught == 2) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        System.out.println("音速中等任务完成");
                        GameState.ballsCaught = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 2:
                    if (!completed[2] && GameState.ballsCaught == 3) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        System.out.println("音速小子困难任务完成");
                        GameState.ballsCaught = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 3:
                    // The three livesLost tests do not overlap: 1 or 2 for task 3, 3 or 4 for task
                    // 4, 5 or more for task 5. Example: livesLost 4 can complete only task 4; at 0
                    // none applies.
                    if (!completed[3] && GameState.livesLost > 0 && GameState.livesLost < 3) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.livesLost = 0;
                        System.out.println("bullet  time show简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 4:
                    if (!completed[4] && GameState.livesLost >= 3 && GameState.livesLost < 5) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.livesLost = 0;
                        System.out.println("bullet  time show中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 5:
                    if (!completed[5] && GameState.livesLost >= 5) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.livesLost = 0;
                        System.out.println("bullet  time show困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 6:
                    // comboCount bands: 1 to 3, 4 to 6, then 7 or more; one value can complete at
                    // most one of tasks 6 to 8.
                    if (!completed[6] && GameState.comboCount > 0 && GameState.comboCount < 4) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.comboCount = 0;
                        System.out.println("红心达人简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 7:
                    if (!completed[7] && GameState.comboCount >= 4 && GameState.comboCount < 7) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.comboCount = 0;
                        System.out.println("红心达人中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 8:
                    if (!completed[8] && GameState.comboCount >= 7) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.comboCount = 0;
                        System.out.println("红心达人困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 9:
                    // Exact matches again: sessionKills must be 1, 2 or 3 when the check runs, and
                    // any other value completes none of tasks 9 to 11.
                    if (!completed[9] && GameState.sessionKills == 1) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.sessionKills = 0;
                        System.out.println("豪杰简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 10:
                    if (!completed[10] && GameState.sessionKills == 2) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.sessionKills = 0;
                        System.out.println("豪杰中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 11:
                    if (!completed[11] && GameState.sessionKills == 3) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.sessionKills = 0;
                        System.out.println("豪杰困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 12:
                    // bonusCount must equal exactly 100, 200 or 300; a value such as 150 or 250
                    // completes none of tasks 12 to 14.
                    if (!completed[12] && GameState.bonusCount == 100) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.bonusCount = 0;
                        System.out.println("大富豪简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 13:
                    if (!completed[13] && GameState.bonusCount == 200) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.bonusCount = 0;
                        System.out.println("大富豪中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 14:
                    if (!completed[14] && GameState.bonusCount == 300) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.bonusCount = 0;
                        System.out.println("大富豪困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 15:
                    // slowTimer bands are half-open: [40, 80), [80, 150), then 150 and up.
                    // Example: 90.0 completes only task 16 and resets slowTimer to 0.
                    if (!completed[15] && GameState.slowTimer >= 40.0f && GameState.slowTimer < 80.0f) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.slowTimer = 0.0f;
                        System.out.println("持久耐力简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 16:
                    if (!completed[16] && GameState.slowTimer >= 80.0f && GameState.slowTimer < 150.0f) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.slowTimer = 0.0f;
                        System.out.println("持久耐力中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 17:
                    if (!completed[17] && GameState.slowTimer >= 150.0f) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.slowTimer = 0.0f;
                        System.out.println("持久耐力困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 18:
                    // magicWandUses bands: 1 to 3, 4 to 6, 7 or more.
                    if (!completed[18] && GameState.magicWandUses > 0 && GameState.magicWandUses < 4) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        System.out.println("消消看简单任务完成");
                        GameState.magicWandUses = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 19:
                    if (!completed[19] && GameState.magicWandUses >= 4 && GameState.magicWandUses < 7) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        System.out.println("消消看中等任务完成");
                        GameState.magicWandUses = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 20:
                    if (!completed[20] && GameState.magicWandUses >= 7) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        System.out.println("消消看困难任务完成");
                        GameState.magicWandUses = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 21:
                    // The speedTimer thresholds have no upper bound, so 45.0 satisfies tasks 21,
                    // 22 and 23; the first of them in picked completes and resets speedTimer to 0,
                    // so the others fail in the same pass. Each also needs its picked.a(..., true)
                    // term to be true.
                    if (!completed[21] && GameState.speedTimer >= 10.0f && picked.a(Integer.valueOf(21), true)) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        System.out.println("安全帽简单任务完成");
                        GameState.speedTimer = 0.0f;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 22:
                    if (!completed[22] && GameState.speedTimer >= 20.0f && picked.a(Integer.valueOf(22), true)) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        System.out.println("安全帽中等任务完成");
                        GameState.speedTimer = 0.0f;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 23:
                    if (!completed[23] && GameState.speedTimer >= 40.0f && picked.a(Integer.valueOf(23), true)) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        System.out.println("安全帽困难任务完成");
                        GameState.speedTimer = 0.0f;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 24:
                    // Both flags must be set together, and both are cleared on completion.
                    if (!completed[24] && GameState.isSlowed && GameState.isProtected) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        System.out.println("黑客帝国简单任务完成");
                        GameState.isSlowed = false;
                        GameState.isProtected = false;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 25:
                    if (!completed[25] && GameState.isSpeedUp) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        System.out.println("索尼克简单任务完成");
                        GameState.isSpeedUp = false;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 26:
                    // hintTicks bands: 2 to 4, 5 to 7, 8 or more; 0 or 1 completes none of tasks
                    // 26 to 28.
                    if (!completed[26] && GameState.hintTicks >= 2 && GameState.hintTicks < 5) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        System.out.println("起死回生简单任务完成");
                        GameState.hintTicks = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 27:
                    if (!completed[27] && GameState.hintTicks >= 5 && GameState.hintTicks < 8) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        System.out.println("起死回生中等任务完成");
                        GameState.hintTicks = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 28:
                    if (!completed[28] && GameState.hintTicks >= 8) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        System.out.println("起死回生困难任务完成");
                        GameState.hintTicks = 0;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 29:
                    // Tasks 29–35 count only while StageTracker.getCurrentStep() is 3.
                    // At other steps their flags and timers stay as they are and are tested again
                    // on the next call.
                    if (!completed[29] && GameState.isPaused && StageTracker.getCurrentStep().intValue() == 3) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.isPaused = false;
                        System.out.println("超速限制简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 30:
                    if (!completed[30] && GameState.isMusicOn && StageTracker.getCurrentStep().intValue() == 3) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.isMusicOn = false;
                        System.out.println("醉酒驾驶简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 31:
                    // Any nonzero dodgeTimer up to 4.0 passes, negative values included; 0.0 does
                    // not.
                    if (!completed[31] && GameState.dodgeTimer != 0.0f && GameState.dodgeTimer <= 4.0f && StageTracker.getCurrentStep().intValue() == 3) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.dodgeTimer = 0.0f;
                        System.out.println("防不胜放简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 32:
                    // Task 32 takes [10, 60) and task 33 takes [30, 60), so a value such as 45.0
                    // satisfies both; whichever appears first in picked completes and sets
                    // spawnTimer to 0, so the other fails in that pass. Task 34 needs 60 or more.
                    if (!completed[32] && GameState.spawnTimer >= 10.0f && GameState.spawnTimer < 60.0f && StageTracker.getCurrentStep().intValue() == 3) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.spawnTimer = 0.0f;
                        System.out.println("命中注定简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 33:
                    if (!completed[33] && GameState.spawnTimer >= 30.0f && GameState.spawnTimer < 60.0f && StageTracker.getCurrentStep().intValue() == 3) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.spawnTimer = 0.0f;
                        System.out.println("命中注定中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 34:
                    if (!completed[34] && GameState.spawnTimer >= 60.0f && StageTracker.getCurrentStep().intValue() == 3) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.spawnTimer = 0.0f;
                        System.out.println("命中注定困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 35:
                    // recoverTimer must lie in (0, 4]; exactly 0.0 fails the first test.
                    if (!completed[35] && GameState.recoverTimer > 0.0f && GameState.recoverTimer <= 4.0f && StageTracker.getCurrentStep().intValue() == 3) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.recoverTimer = 0.0f;
                        System.out.println("衰人简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 36:
                    // All four itemCollected flags must be true together, and all four are cleared
                    // on completion.
                    if (!completed[36] && GameState.itemCollected[0] && GameState.itemCollected[1] && GameState.itemCollected[2] && GameState.itemCollected[3]) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        System.out.println("全能勇士简单任务完成");
                        GameState.itemCollected[0] = false;
                        GameState.itemCollected[1] = false;
                        GameState.itemCollected[2] = false;
                        GameState.itemCollected[3] = false;
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 37:
                    // redHeartsThisGame bands: 10 to 19, 20 to 29, 30 or more; below 10 completes
                    // none.
                    if (!completed[37] && GameState.redHeartsThisGame >= 10 && GameState.redHeartsThisGame < 20) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.redHeartsThisGame = 0;
                        System.out.println("红心简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 38:
                    if (!completed[38] && GameState.redHeartsThisGame >= 20 && GameState.redHeartsThisGame < 30) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.redHeartsThisGame = 0;
                        System.out.println("红心中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 39:
                    if (!completed[39] && GameState.redHeartsThisGame >= 30) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.redHeartsThisGame = 0;
                        System.out.println("红心困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 40:
                    // ballSpeedDownElapsed bands are half-open: [60, 120), [120, 180), then 180
                    // and up.
                    if (!completed[40] && GameState.ballSpeedDownElapsed >= 60.0f && GameState.ballSpeedDownElapsed < 120.0f) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.ballSpeedDownElapsed = 0.0f;
                        System.out.println("bullet time简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 41:
                    if (!completed[41] && GameState.ballSpeedDownElapsed >= 120.0f && GameState.ballSpeedDownElapsed < 180.0f) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.ballSpeedDownElapsed = 0.0f;
                        System.out.println("bullet time中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 42:
                    if (!completed[42] && GameState.ballSpeedDownElapsed >= 180.0f) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.ballSpeedDownElapsed = 0.0f;
                        System.out.println("bullet time困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 43:
                    // Like speedTimer, ballSpeedUpElapsed thresholds are open-ended (60, 120,
                    // 180), so a high value satisfies all three; the first in picked completes and
                    // resets the timer. Each also needs its picked.a(..., false) term to be true.
                    if (!completed[43] && GameState.ballSpeedUpElapsed >= 60.0f && picked.a(Integer.valueOf(43), false)) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.ballSpeedUpElapsed = 0.0f;
                        System.out.println("加速简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 44:
                    if (!completed[44] && GameState.ballSpeedUpElapsed >= 120.0f && picked.a(Integer.valueOf(44), false)) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.ballSpeedUpElapsed = 0.0f;
                        System.out.println("加速中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 45:
                    if (!completed[45] && GameState.ballSpeedUpElapsed >= 180.0f && picked.a(Integer.valueOf(45), false)) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.ballSpeedUpElapsed = 0.0f;
                        System.out.println("加速困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 46:
                    // hurtHeartCount bands: 10 to 19, 20 to 29, 30 or more.
                    if (!completed[46] && GameState.hurtHeartCount >= 10 && GameState.hurtHeartCount < 20) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.hurtHeartCount = 0;
                        System.out.println("健康达人简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 47:
                    if (!completed[47] && GameState.hurtHeartCount >= 20 && GameState.hurtHeartCount < 30) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.hurtHeartCount = 0;
                        System.out.println("健康达人中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 48:
                    if (!completed[48] && GameState.hurtHeartCount >= 30) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.hurtHeartCount = 0;
                        System.out.println("健康达人困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 49:
                    // tutorialHits bands: 10 to 19, 20 to 29, 30 or more.
                    if (!completed[49] && GameState.tutorialHits >= 10 && GameState.tutorialHits < 20) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.tutorialHits = 0;
                        System.out.println("消除达人简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 50:
                    if (!completed[50] && GameState.tutorialHits >= 20 && GameState.tutorialHits < 30) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.tutorialHits = 0;
                        System.out.println("消除达人中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 51:
                    if (!completed[51] && GameState.tutorialHits >= 30) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.tutorialHits = 0;
                        System.out.println("消除达人困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 52:
                    // Wallet.cash is read but never reset, and only the matching ballTypeSelected
                    // flag is cleared. Cash of 20000 or more meets all three cash tests, so each
                    // of tasks 52 to 54 then depends only on its own flag.
                    if (!completed[52] && Wallet.cash >= 5000 && GameState.ballTypeSelected[0]) {
                        GameLogic.freezeActive += 1;
                        completed[taskId] = true;
                        GameState.ballTypeSelected[0] = false;
                        System.out.println("打工仔简单任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 53:
                    if (!completed[53] && Wallet.cash >= 10000 && GameState.ballTypeSelected[1]) {
                        GameLogic.freezeActive += 2;
                        completed[taskId] = true;
                        GameState.ballTypeSelected[1] = false;
                        System.out.println("打工仔中等任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                case 54:
                    if (!completed[54] && Wallet.cash >= 20000 && GameState.ballTypeSelected[2]) {
                        GameLogic.freezeActive += 3;
                        completed[taskId] = true;
                        GameState.ballTypeSelected[2] = false;
                        System.out.println("打工仔困难任务完成");
                        SaveData.saveTaskConditions();
                    }
                    break;
                // Ids with no case, such as 55, do nothing.
                default:
                    break;
            }
        }
    }
}
