/*
 * Runs the item tab of the mall. It has up to seven items with fixed cash prices: consumables 0
 * and 1 counted up to 99, items 2-5 with two upgrade levels each, and item 6, which completes the
 * current missions. Code-100 taps select an item from its button suffix, and selection redraws the
 * frame, the count display, the picture and the buy button. buyItem spends Wallet.cash, then
 * advances the matching count, level or mission state and refreshes the sold-out texts.
 * initItemPrices must run before buying; it also lowers itemCount to 6 unless the alternate menu
 * layout flag is on, which drops item 6 from the loops and from selection.
 */
package com.welterel.game.dodgeball;

import com.zenvinex.NavFlags;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.event.ElementEvent;
import com.welterel.display.StageTracker;

//=========================================================================================
// ItemShop
// Handles functional logic of item list menu interaction
//============================================================================================
// Upgrade levels (0-2) of items 2 to 5
public final class ItemShop {

    public static int item2Level = 0;
    public static int item3Level = 0;
    public static int item4Level = 0;
    public static int item5Level = 0;

    /**
     * Zero-padded two-digit pattern for String.format, turning 7 into "07".
     */
    public static String countFormat = "%1$02d";
    /**
     * Number of items the loops and selectItem consider: 7 at first, and 6 after initItemPrices
     * when the alternate layout is off.
     */
    public static int itemCount = 7;

    // Per item: [0] first upgrade bought, [1] second upgrade bought
    public static boolean[][] itemOwned = new boolean[7][2];
    /**
     * Sized from itemCount when the class is initialised, so it keeps 7 slots even after itemCount
     * drops to 6.
     */
    public static final int[] itemPrices = new int[itemCount];

    public static int pendingItem = -1;
    /**
     * A value of -1 makes refreshItemButtons return early and makes refreshItemPics show item 0's
     * picture and text.
     */
    public static int selectedItem = 0;

    /**
     * Count of item 0, which buyItem stops at 99; the visible flag is true only while item 0 is
     * selected, and the pair for item 1 works the same way.
     */
    public static int item0Count = 0;
    public static boolean item0CountVisible = false;
    public static int item1Count = 0;
    public static boolean item1CountVisible = false;

    public static void initItemPrices() {
        itemPrices[0] = 2000;
        itemPrices[1] = 3000;
        itemPrices[2] = 10000;

        itemPrices[3] = 5000;
        itemPrices[4] = 5000;
        itemPrices[5] = 5000;
        itemPrices[6] = 15000;

        // Without the alternate layout, only items 0-5 are listed and selectable.
        if (!NavFlags.altMenuLayout) {
            itemCount = 6;
        }
    }

    private static void selectItem(int index) {
        // Indices outside 0 to itemCount-1 are ignored, so item 6 cannot be selected when
        // itemCount is 6.
        if (index >= 0 && index < itemCount) {
            selectedItem = index;
            refreshItemList();
            refreshItemPics();
        }
    }

    public static void onItemShopEvent(ElementEvent evt) {
        if (evt.code == 100) {
            if (evt.elementName.startsWith("btnItem_")) {
                // 8 is the length of "btnItem_" and 14 that of "btnPriceFrame_"; the remaining
                // text is the item index.
                int itemIndex = Integer.parseInt(evt.elementName.substring(8));
                selectItem(itemIndex);
            } else if (evt.elementName.startsWith("btnPriceFrame_")) {
                int itemIndex = Integer.parseInt(evt.elementName.substring(14));
                selectItem(itemIndex);
            }
        }
    }

    public static void refreshItemList() {
        // This only turns the item-tab highlight on while tab 1 is active; it never hides it.
        if (Wallet.activeTab == 1) {
            MallAssets.mallGroup.findElement("imgItemButtonSelectedPic").active = true;
        }

        // An out-of-range selection, such as 6 when itemCount is 6, wraps to 0.
        if (selectedItem >= itemCount) {
            selectedItem = 0;
        }

        BasicElement frame = null;
        for (int i = 0; i < itemCount; i++) {
            frame = (BasicElement) ItemShopAssets.itemShopPack.findElement("imgSelectedFrame_" + Integer.toString(i));
            if (frame != null) {
                frame.active = false;
                // For the selected item both count flags are cleared first; then item 0 or 1 sets
                // its own flag and shows the shared count image, and any other item hides that
                // image.
                if (selectedItem == i) {
                    item0CountVisible = false;
                    item1CountVisible = false;
                    frame.active = true;
                    if (selectedItem == 0 || selectedItem == 1) {
                        ItemShopAssets.itemShopPack.findElement("imgItemCount").active = true;
                        if (selectedItem == 0) {
                            item0CountVisible = true;
                        } else {
                            item1CountVisible = true;
                        }
                    } else {
                        ItemShopAssets.itemShopPack.findElement("imgItemCount").active = false;
                    }
                }
            }
        }

        // The buy button depends on the selection just set, so it is refreshed last.
        refreshItemButtons();
    }

    public static void refreshItemButtons() {
        MallAssets.mallGroup.findElement("btnEquip").active = false;
        MallAssets.mallGroup.findElement("btnUnEquip").active = false;

        // A negative selection returns after equip and unequip are hidden, without touching the
        // buy button.
        if (selectedItem < 0) {
            return;
        }

        // Buy is shown by default, then hidden when the item is sold out: items 0 and 1 at 99,
        // items 2-5 once both upgrade slots are true. Example: itemOwned[3] = {true, false} keeps
        // buy visible for the second level.
        MallAssets.mallGroup.findElement("btnBuy").active = true;

        if (selectedItem == 0 && item0Count >= 99) {
            MallAssets.mallGroup.findElement("btnBuy").active = false;
        } else if (selectedItem == 1 && item1Count >= 99) {
            MallAssets.mallGroup.findElement("btnBuy").active = false;
        } else if (selectedItem == 2) {
            if (itemOwned[selectedItem][0] && itemOwned[selectedItem][1]) {
                MallAssets.mallGroup.findElement("btnBuy").active = false;
            }
        } else if (selectedItem == 3) {
            if (itemOwned[selectedItem][0] && itemOwned[selectedItem][1]) {
                MallAssets.mallGroup.findElement("btnBuy").active = false;
            }
        } else if (selectedItem == 4) {
            if (itemOwned[selectedItem][0] && itemOwned[selectedItem][1]) {
                MallAssets.mallGroup.findElement("btnBuy").active = false;
            }
        } else if (selectedItem == 5) {
            if (itemOwned[selectedItem][0] && itemOwned[selectedItem][1]) {
                MallAssets.mallGroup.findElement("btnBuy").active = false;
            }
        } else if (selectedItem == 6) {
            MallAssets.mallGroup.findElement("btnBuy").active = true;
        }
    }

    static void buyItem() {
        // The current step is stored before a possible jump to step 6.
        Wallet.savedValue = StageTracker.getCurrentStep();

        // The price is read directly by index. Example: item 2 costs 10000, so with 8000 cash the
        // stage goes to step 6 and no state changes.
        if (Wallet.cash < itemPrices[selectedItem]) {
            // not enough cash
            StageTracker.gotoStep(6);
        } else {
            Wallet.spendCash(itemPrices[selectedItem]);
            AudioCache.playSound("audio/cash.mp3");

            // Items 2-5 have two upgrade steps each
            if (selectedItem != 0 && selectedItem != 1 && selectedItem != 6) {
                if (!itemOwned[selectedItem][0]) {
                    itemOwned[selectedItem][0] = true;
                    if (selectedItem == 2) {
                        item2Level = 1;
                    } else if (selectedItem == 3) {
                        item3Level = 1;
                    } else if (selectedItem == 4) {
                        item4Level = 1;
                    } else if (selectedItem == 5) {
                        item5Level = 1;
                    }
                } else {
                    itemOwned[selectedItem][1] = true;
                    if (selectedItem == 2) {
                        item2Level = 2;
                    } else if (selectedItem == 3) {
                        item3Level = 2;
                    } else if (selectedItem == 4) {
                        item4Level = 2;
                    } else if (selectedItem == 5) {
                        item5Level = 2;
                    }
                }
            }

            // The count must be below 99 before the pre-increment, so it stops at 99; at 98, a
            // purchase raises it to 99 and hides buy at once.
            if (selectedItem == 0 && item0Count < 99 && ++item0Count >= 99) {
                MallAssets.mallGroup.findElement("btnBuy").active = false;
            }
            if (selectedItem == 1 && item1Count < 99 && ++item1Count >= 99) {
                MallAssets.mallGroup.findElement("btnBuy").active = false;
            }

            // Item 6 completes every current mission and awards its points
            if (selectedItem == 6) {
                // For each picked mission, a match in sequenceValues adds 1 to
                // GameLogic.freezeActive, a match in firstSlots adds 2 and a match in secondSlots
                // adds 3. Each break limits a list to one addition per mission, and task
                // conditions are saved after each addition. Example: a mission found in
                // sequenceValues and secondSlots adds 4.
                for (int i = 0; i < AchievementManager.picked.size; i++) {
                    AchievementManager.markDone(AchievementManager.picked.get(i));
                    for (int k = 0; k < AchievementManager.sequenceValues.length; k++) {
                        if (AchievementManager.sequenceValues[k] == AchievementManager.picked.get(i)) {
                            GameLogic.freezeActive++;
                            SaveData.saveTaskConditions();
                            break;
                        }
                    }
                    for (int k = 0; k < AchievementManager.firstSlots.length; k++) {
                        if (AchievementManager.firstSlots[k] == AchievementManager.picked.get(i)) {
                            GameLogic.freezeActive += 2;
                            SaveData.saveTaskConditions();
                            break;
                        }
                    }
                    for (int k = 0; k < AchievementManager.secondSlots.length; k++) {
                        if (AchievementManager.secondSlots[k] == AchievementManager.picked.get(i)) {
                            GameLogic.freezeActive += 3;
                            SaveData.saveTaskConditions();
                            break;
                        }
                    }
                }
                System.out.println("\u4e09\u4e2a\u4efb\u52a1\u5b8c\u6210");
                // After every picked mission is handled, task allotment is switched off, the task
                // state is saved and the game state reset, in that order, before the
                // all-tasks-done hook runs.
                GameFlags.isAllowAllotTask = false;
                SaveData.saveTaskState();
                GameState.reset();
                GameFlags.onAllTasksDone();
            }

            // Runs after every successful purchase, whatever the item.
            refreshBuyTexts();
        }
    }

    public static void refreshBuyTexts() {
        for (int i = 0; i < itemCount; i++) {
            refreshItemPics();

            if (i == 0 || i == 1 || i == 6) {
                continue;
            }

            // Items 0, 1 and 6 have no sold-out text; for items 2-5 the text is shown once both
            // slots are owned, and it is never hidden here.
            if (itemOwned[i][0] && itemOwned[i][1]) {
                ((BasicElement) ItemShopAssets.itemShopPack.findElement("imgBuyText_" + Integer.toString(i))).active = true;
            }
        }
    }

    private static void refreshItemPics() {
        // Indices missing a picture or text element are skipped. With selectedItem at -1, every
        // found index re-shows item 0's pair, so item 0 ends visible even though its own iteration
        // first hid it.
        for (int i = 0; i < itemCount; i++) {
            BasicElement itemPic = (BasicElement) ItemShopAssets.itemShopPack.findElement("imgItemPic_" + Integer.toString(i));
            BasicElement itemText = (BasicElement) ItemShopAssets.itemShopPack.findElement("imgItemText_" + Integer.toString(i));

            if (itemText != null && itemPic != null) {
                itemPic.active = false;
                itemText.active = false;

                if (selectedItem == i) {
                    itemPic.active = true;
                    itemText.active = true;
                } else if (selectedItem == -1) {
                    ItemShopAssets.itemShopPack.findElement("imgItemPic_" + Integer.toString(0)).active = true;
                    ItemShopAssets.itemShopPack.findElement("imgItemText_" + Integer.toString(0)).active = true;
                }
            }
        }
    }
}
