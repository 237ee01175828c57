/*
 * Builds the ball shop screen as one stage and stores it in the static field ballPack for other
 * code to read. loadBallShop creates a fresh stage and makes seven of each per-ball element:
 * picture, button, price frame, selected frame and three status icons. It also makes a default
 * picture and a buy button, then adds everything to the stage. Every element takes its place from
 * PlayerLayout or ScreenLayout. Pictures, selected frames, icons and the buy button start
 * inactive.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class BallShopAssets {
	
	/**
	 * Null until loadBallShop runs; each call replaces it with a new stage.
	 */
	public static SceneStage ballPack = null;
	
	/**
	 * Button names are this prefix plus the index, so the fourth button is btnBall_3.
	 */
	public static String ballButtonPrefix = "btnBall_";
	
	public static void loadBallShop() {
		
		ballPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		BasicElement defaultBallPic = new BasicElement("imgDefaulBall", "mall/pack", "ballpic", 0);
		defaultBallPic.position = PlayerLayout.rightPlayerSize.copy();
		defaultBallPic.active = false;
		
		// The loops below index PlayerLayout arrays from 0 to 6, so each of those arrays needs at
		// least seven entries. A shorter one throws before the guarded try block, and that
		// exception leaves the method.
		BasicElement[] imgBallPics = new BasicElement[7];
		
		for (int i = 0; i < 7; i++) {
			imgBallPics[i] = new BasicElement("imgBallPic_" + Integer.toString(i), "mall/pack", "ballpic", i);
			imgBallPics[i].position = PlayerLayout.rightPlayerSize.copy();
			imgBallPics[i].active = false;
		}
		
		StateElement[] btnBalls = new StateElement[7];
		
		for (int i = 0; i < 7; i++) {
			// Both trailing arguments pass the loop index, so button i gives the same number in
			// both places.
			btnBalls[i] = new StateElement(ballButtonPrefix+Integer.toString(i), "mall/pack", "ball", i, i);
			btnBalls[i].position = PlayerLayout.leftTeamPositions[i].copy();
			btnBalls[i].size = PlayerLayout.ballBoxSize.copy();
		}
		
		StateElement[] btnPriceFrames = new StateElement[7];
		
		for (int i = 0; i < 7; i++) {
			btnPriceFrames[i] = new StateElement("btnPriceFrame_"+Integer.toString(i), "mall/pack", "frame", "frame");
			btnPriceFrames[i].position = PlayerLayout.rightTeamPositions[i].copy();
			btnPriceFrames[i].size = PlayerLayout.centerBoxSize.copy();
		}

		BasicElement[] imgSelectedFrames = new BasicElement[7];
		
		for (int i = 0; i < 7; i++) {
			imgSelectedFrames[i] = new BasicElement("imgSelectedFrame_"+Integer.toString(i), "mall/pack", "faceliftselectedframe");
			imgSelectedFrames[i].position = PlayerLayout.centerTeamPositions[i].copy();
			imgSelectedFrames[i].active = false;
		}
		
		BasicElement[] imgTeamIcons = new BasicElement[7];
		BasicElement[] imgRosterIcons = new BasicElement[7];
		BasicElement[] imgRosterLockIcons = new BasicElement[7];
		
		for (int i = 0; i < 7; i++) {
		
			imgTeamIcons[i] = new BasicElement("imgEquip_"+Integer.toString(i), "mall/pack","equip");
			imgRosterIcons[i] = new BasicElement("imgEquiped_"+Integer.toString(i), "mall/pack","equiped");
			imgRosterLockIcons[i] = new BasicElement("imgUnequip_"+Integer.toString(i), "mall/pack", "unequip");
			
			imgTeamIcons[i].position = PlayerLayout.teamIconPositions[i].copy();
			imgRosterIcons[i].position = PlayerLayout.teamIconPositions[i].copy();
			imgRosterLockIcons[i].position = PlayerLayout.teamIconPositions[i].copy();

			imgTeamIcons[i].active = false;
			imgRosterIcons[i].active = false;
			imgRosterLockIcons[i].active = false;
		}
		
		// The buy button starts inactive and is the only element in this stage with a click sound.
		StateElement btnBuy = new StateElement("btnBuy", "mall/pack", "buy","buypressed");
		btnBuy.position = ScreenLayout.topRightPos.copy();
		btnBuy.size = ScreenLayout.leftPanelPos.copy();
		btnBuy.clickSound = "audio/buttonclicked.mp3";
		btnBuy.active = false;
		
		// Only the addElement calls are guarded. An exception prints its stack trace and skips the
		// remaining elements, leaving ballPack partly filled.
		try {
			
			ballPack.addElement(defaultBallPic);
			
			// Elements go in per index, all seven for ball 0 before any for ball 1, rather than
			// grouped by kind.
			for (int i = 0; i < 7; i++) {
				ballPack.addElement(btnBalls[i]);
				ballPack.addElement(btnPriceFrames[i]);
				ballPack.addElement(imgSelectedFrames[i]);
				ballPack.addElement(imgBallPics[i]);
				ballPack.addElement(imgTeamIcons[i]);
				ballPack.addElement(imgRosterIcons[i]);
				ballPack.addElement(imgRosterLockIcons[i]);
			}
			
			ballPack.addElement(btnBuy);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
