/*
 * Tracks which of six bank entries is selected and turns that choice into a purchase request.
 * Prices come from ShopProducts constants divided by 100, and code-100 taps select an entry from
 * the numeric suffix of its button name. refreshBankView highlights the selected entry and always
 * offers only the buy button, and buyBank reads selectedBank to pick the product number.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.event.ElementEvent;

//=========================================================================================
// BankShop
// Handles functional logic of bank menu interaction
//============================================================================================
public final class BankShop {

    /**
     * Sets the length of bankPrices once, when the class is initialised; changing it later does
     * not resize the array, but does change the loop and range checks below.
     */
    public static int bankCount = 6;
    public static int selectedBank = 0;

    /**
     * Every entry stays 0 until initBankPrices runs.
     */
    public static final int[] bankPrices = new int[bankCount];

    public static void initBankPrices() {
        // Integer division truncates, so a constant of 199 gives 1; entries 4 and 5 take priceA
        // and price1, not the order followed by entries 0-3.
        bankPrices[0] = ShopProducts.price2 / 100;
        bankPrices[1] = ShopProducts.price3 / 100;
        bankPrices[2] = ShopProducts.price4 / 100;
        bankPrices[3] = ShopProducts.price5 / 100;

        bankPrices[4] = ShopProducts.priceA / 100;
        bankPrices[5] = ShopProducts.price1 / 100;
    }

    private static void selectBank(int index) {
        if (index >= 0 && index < bankCount) {
            selectedBank = index;
            refreshBankView();
        }
    }

    public static void onBankShopEvent(ElementEvent evt) {
        if (evt.code == 100) {
            if (evt.elementName.startsWith("btnBank_")) {
                // 8 is the length of "btnBank_", so "btnBank_2" selects entry 2; selectBank
                // rejects indices outside 0 to bankCount-1.
                int bankIndex = Integer.parseInt(evt.elementName.substring(8));
                selectBank(bankIndex);
            } else if (evt.elementName.startsWith("btnPrice_")) {
                // 9 is the length of "btnPrice_"; selectBank repeats this range check.
                int bankIndex = Integer.parseInt(evt.elementName.substring(9));
                if (bankIndex >= 0 && bankIndex < bankCount) {
                    selectBank(bankIndex);
                }
            }
        }
    }

    // Passes the product number of the selected bank entry to the game's
    // purchase call, when billing is available and not busy.
    static void buyBank() {
        if (DodgeballGame.billing != null && !DodgeballGame.purchaseInProgress && !DodgeballGame.billingUnavailable) {
            // Entries 0-3 map to products 4-7 and entries 4 and 5 to products 2 and 3; any other
            // index starts nothing.
            switch (selectedBank) {
                case 0:
                    DodgeballGame.startPurchase(4);
                    break;
                case 1:
                    DodgeballGame.startPurchase(5);
                    break;
                case 2:
                    DodgeballGame.startPurchase(6);
                    break;
                case 3:
                    DodgeballGame.startPurchase(7);
                    break;
                case 4:
                    DodgeballGame.startPurchase(2);
                    break;
                case 5:
                    DodgeballGame.startPurchase(3);
                    break;
                default:
                    break;
            }
        }
    }

    static void refreshBankView() {
        // Bank entries have no equip state, so only the buy button is offered whichever entry is
        // selected.
        MallAssets.mallGroup.findElement("btnEquip").active = false;
        MallAssets.mallGroup.findElement("btnUnEquip").active = false;
        MallAssets.mallGroup.findElement("btnBuy").active = true;

        // Resets an out-of-range selection to 0; for example, 6 when bankCount is 6.
        if (selectedBank >= bankCount) {
            selectedBank = 0;
        }

        for (int i = 0; i < bankCount; i++) {
            BasicElement frame = (BasicElement) BankShopAssets.bankPack.findElement("imgSelectedFrame_" + Integer.toString(i));
            BasicElement pic = (BasicElement) BankShopAssets.bankPack.findElement("imgBankPic_" + Integer.toString(i));
            // Indices without a frame element are skipped; otherwise the frame and picture are
            // hidden, and only the selected pair is shown again.
            if (frame != null) {
                frame.active = false;
                pic.active = false;
                if (selectedBank == i) {
                    frame.active = true;
                    pic.active = true;
                }
            }
        }
    }
}
