/*
 * Builds the bank shop screen into the static field bankPack. loadBankShop sizes every per-entry
 * array by BankShop.bankCount. For each entry it creates a picture, a button, a price frame and a
 * selected frame, positioned from EnemyLayout. It then adds them, plus a buy button placed from
 * ScreenLayout.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class BankShopAssets {
	
	public static SceneStage bankPack = null;

	public static void loadBankShop() {
		// Each call replaces bankPack with a new stage.
		bankPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
	
		// The EnemyLayout arrays indexed in these loops need at least bankCount entries. With
		// bankCount 0 the loops do nothing and the stage gets only the buy button.
		BasicElement[] imgBankPics = new BasicElement[BankShop.bankCount];
		
		for (int i = 0; i < BankShop.bankCount; i++) {
			imgBankPics[i] = new BasicElement("imgBankPic_"+Integer.toString(i), "mall/pack", "bankpic", i);
			imgBankPics[i].position = EnemyLayout.enemyRightSize.copy();
			imgBankPics[i].active = false;
		}
		
		StateElement[] btnBank = new StateElement[BankShop.bankCount];
		
		for (int i = 0; i < BankShop.bankCount; i++) {
			btnBank[i] = new StateElement("btnBank_"+Integer.toString(i), "mall/pack", "bank", i, i);
			btnBank[i].position = EnemyLayout.enemyCenterPositions[i].copy();
			btnBank[i].size = EnemyLayout.enemyBannerSize.copy();
		}
	
		StateElement[] btnPriceFrame = new StateElement[BankShop.bankCount];
		
		for (int i = 0; i < BankShop.bankCount; i++) {
			btnPriceFrame[i] = new StateElement("btnPrice_"+Integer.toString(i), "mall/pack", "frame", "frame");
			btnPriceFrame[i].position = EnemyLayout.enemyRightPositions[i].copy();
			btnPriceFrame[i].size = EnemyLayout.enemyCenterSize.copy();
		}
		
		BasicElement[] imgSelectedFrames = new BasicElement[BankShop.bankCount];
		
		for (int i = 0; i < BankShop.bankCount; i++) {
			imgSelectedFrames[i] = new BasicElement("imgSelectedFrame_"+Integer.toString(i), "mall/pack", "itemselectedframe");
			imgSelectedFrames[i].position = EnemyLayout.enemyIconPositions[i].copy();
			imgSelectedFrames[i].active = false;
		}
		
		StateElement btnBuy = new StateElement("btnBuy", "mall/pack", "buy", "buypressed");
		btnBuy.position = ScreenLayout.topRightPos.copy();
		btnBuy.size = ScreenLayout.leftPanelPos.copy();
		btnBuy.clickSound = "audio/buttonclicked.mp3";
		btnBuy.active = false;
		
		// A failing addElement prints its stack trace and skips the rest; element creation above
		// is outside this guard.
		try {
			for (int i = 0; i < BankShop.bankCount; i++) {
				bankPack.addElement(imgBankPics[i]);
				bankPack.addElement(btnBank[i]);
				bankPack.addElement(btnPriceFrame[i]);
				bankPack.addElement(imgSelectedFrames[i]);
			}
			bankPack.addElement(btnBuy);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
