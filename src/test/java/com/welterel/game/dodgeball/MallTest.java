package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import com.egame.tvfee.PayActivity;
import com.welterel.display.StageTracker;
import com.welterel.engine.scene.SceneStage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The mall's item, set, ball and bank shops, played through DodgeBallAndroid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MallTest {
    /** A launch that has had its first run, jumped to the stage's step 0 until its loading is done. */
    private static GameDriver start(int stage, int readyStep) {
        GameDriver d = new GameDriver();
        GameFlags.assetsLoaded = true;
        d.enter(stage, 0, readyStep);
        return d;
    }

    private static GameDriver mall() {
        return start(2, 1);
    }

    private static void tapMall(GameDriver d, String name) {
        d.tap(MallAssets.mallGroup, name);
    }

    private static boolean shown(String name) {
        return MallAssets.mallGroup.findElement(name).active;
    }

    @Test
    public void titleMallSwitchesTabsBuysCountsAndBackKeepsThePurchase() {
        GameDriver d = start(1, 1);
        d.tap(TitleAssets.titleGroup, "btnMall");
        d.reach(2, 1);
        String[] tabs = {"btnFacelife", "btnBall", "btnBank", "btnItem"};
        int[] steps = {2, 3, 4, 1};
        for (int i = 0; i < tabs.length; i++) {
            tapMall(d, tabs[i]);
            d.reach(2, steps[i]);
        }
        Wallet.cash = Wallet.displayedCash = 5000;
        ItemShop.item1Count = 0;
        d.tap(ItemShopAssets.itemShopPack, "btnItem_1");
        tapMall(d, "btnBuy");
        assertEquals(2000, Wallet.cash);
        assertEquals(1, ItemShop.item1Count);
        assertTrue("the counter reaches the new total", d.until(() -> Wallet.displayedCash == 2000, 5000));
        tapMall(d, "btnBack");
        d.reach(1, 1);
        d.controller.pause();
        assertEquals(2000, SaveData.saveFile.getInteger("Coin"));
        assertEquals(1, SaveData.saveFile.getInteger("MagicCount"));
    }

    /** Debug cheat: C held with DPAD up or down adds or takes 1000 coins, never below 0. */
    @Test
    public void cheatKeysChangeTheCoinsInTheTabs() {
        GameDriver d = mall();
        tapMall(d, "btnBall");
        Wallet.cash = 500;
        hold(d, 20);
        assertEquals(0, Wallet.cash);
        hold(d, 19);
        assertTrue(Wallet.cash >= 1000 && Wallet.cash % 1000 == 0);
        assertEquals(Wallet.cash, Wallet.displayedCash);
    }

    private static void hold(GameDriver d, int arrow) {
        d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C));
        d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, arrow));
        d.frame();
        d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, arrow));
        d.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_C));
        d.frame();
    }

    /** By keypad: clocks stop at 99 and an item's two upgrades are the last it sells. */
    @Test
    public void itemsStopAt99AndAfterTheSecondUpgrade() {
        GameDriver d = mall();
        Wallet.cash = 100000;
        ItemShop.item0Count = 98;
        ItemShop.itemOwned[2] = new boolean[2];
        ItemShop.item2Level = 0;
        d.key(66); // the cursor starts on item 0 (clock): select it
        for (int i = 0; i < ItemShop.itemCount; i++) {
            d.key(20); // down to Buy
        }
        d.key(66);
        d.key(66);
        assertEquals(99, ItemShop.item0Count);
        assertEquals(98000, Wallet.cash);
        assertFalse(shown("btnBuy"));
        d.tap(ItemShopAssets.itemShopPack, "btnItem_2");
        for (int i = 0; i < 3; i++) {
            tapMall(d, "btnBuy");
        }
        assertEquals(2, ItemShop.item2Level);
        assertEquals(78000, Wallet.cash);
        assertFalse(shown("btnBuy"));
    }

    /** The screen's pixel at the middle of an element, or at (5, 5), where only the mall's background lies. */
    private static int pixel(GameDriver d, String setButton) {
        d.frame();
        if (setButton == null) {
            return d.activity.frame.getPixel(5, 5);
        }
        Rectangle r = SceneStage.toScreenRect(SetShopAssets.setShopPack.findElement(setButton));
        return d.activity.frame.getPixel((int) (r.x + r.width / 2), (int) (r.y + r.height / 2));
    }

    /** Not enough gold: OK opens the bank, Cancel goes back; the set notice returns; each shows over its tab and the mall. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dialogsReturnAndShowOverTheirTab() {
        GameDriver d = mall();
        Wallet.cash = 1999;
        d.tap(ItemShopAssets.itemShopPack, "btnItem_0");
        tapMall(d, "btnBuy");
        d.reach(2, 6);
        assertNotEquals(Color.BLACK, pixel(d, null));
        d.tap(MallDialogAssets.dialogGroup, "btnCancel");
        d.reach(2, 1);
        assertEquals(1999, Wallet.cash);
        tapMall(d, "btnFacelife");
        d.reach(2, 2);
        assertNotEquals("the set tab is drawn", pixel(d, null), pixel(d, "btnSet_6"));
        SetShop.ownedSets[3] = false;
        d.tap(SetShopAssets.setShopPack, "btnSet_3");
        tapMall(d, "btnBuy");
        d.reach(2, 6);
        assertNotEquals(Color.BLACK, pixel(d, null));
        d.tap(MallDialogAssets.dialogGroup, "btnOK");
        d.reach(2, 4);
        tapMall(d, "btnFacelife");
        d.reach(2, 2);
        d.frame(); // the tab is taken in on the frame after the jump
        StageTracker.gotoStep(5);
        d.key(66);
        d.reach(2, 2);
    }

    /** Bought and equipped set and ball are the next game's; the game-over Mall opens the mall again. */
    @Test
    public void setAndBallShopsBuyEquipAndTheNextGameLoadsThem() {
        GameDriver d = mall();
        Wallet.cash = 20000;
        SetShop.ownedSets[1] = BallShop.ownedBalls[2] = false;
        tapMall(d, "btnFacelife");
        d.tap(SetShopAssets.setShopPack, "btnSet_1");
        tapMall(d, "btnBuy");
        assertEquals(19700, Wallet.cash);
        tapMall(d, "btnEquip");
        assertEquals(1, SetShop.equippedSetIndex);
        assertTrue(shown("btnUnEquip"));
        tapMall(d, "btnBall");
        d.tap(BallShopAssets.ballPack, "btnBall_2");
        tapMall(d, "btnBuy");
        assertEquals(14700, Wallet.cash);
        tapMall(d, "btnEquip");
        tapMall(d, "btnUnEquip");
        assertEquals(0, BallShop.equippedBallIndex);
        tapMall(d, "btnEquip");
        assertEquals(2, BallShop.equippedBallIndex);
        tapMall(d, "btnBack");
        d.reach(1, 1);
        GameFlags.preloaded = true;
        d.tap(TitleAssets.titleGroup, "btnStart");
        d.reach(4, 0);
        assertEquals("gaming/sets/1/pack", GameLogic.charGroup.get(302).atlasPath);
        assertEquals("gaming/blasts/2/pack", GameLogic.characterGroup.get(3003).atlasPath);
        StageTracker.gotoStep(4);
        d.tap(GamingAssets.gameOverPack, "btnMall");
        d.reach(2, 1);
    }

    /** Bank Buy on a slot, confirmed in the pay dialog: the billing stand-in's request. */
    private static Intent payFor(GameDriver d, int slot) {
        d.tap(BankShopAssets.bankPack, "btnBank_" + slot);
        tapMall(d, "btnBuy");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        d.frame();
        return shadowOf(d.activity).getNextStartedActivityForResult().intent;
    }

    private static void paid(GameDriver d, Intent request) {
        shadowOf(d.activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("isPay", true));
    }

    /** The stand-in's unpaid answer grants nothing; a paid one grants the slot's product (0: 5000 coins, 4: five clocks) and saves it. */
    @Test
    public void bankGrantsOnlyWhatIsPaid() {
        GameDriver d = mall();
        tapMall(d, "btnBank");
        Wallet.cash = 100;
        ItemShop.item0Count = 1;
        Intent request = payFor(d, 0);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, request).setup().get();
        shadowOf(d.activity).receiveResult(request, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals(100, Wallet.cash);
        paid(d, payFor(d, 0));
        assertEquals(5100, Wallet.cash);
        paid(d, payFor(d, 4));
        assertEquals(6, ItemShop.item0Count);
        assertEquals(5100, Wallet.cash);
        d.controller.pause();
        assertEquals(5100, SaveData.saveFile.getInteger("Coin"));
        assertEquals(6, SaveData.saveFile.getInteger("BallSpeedDownCount"));
    }
}
