/*
 * Builds the set shop screen into setShopPack, placing everything from TeamLayout. Each of seven
 * slots gets a set button, a price frame, a selected frame and three icons, and a buy button is
 * added at the end. Elements go into the stage slot by slot.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class SetShopAssets {
	
	public static SceneStage setShopPack = null;

	public static void loadSetShop() {
		setShopPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		// TeamLayout arrays indexed 0 to 6 need at least seven entries; a shorter one throws here,
		// outside the try block.
		StateElement[] teamASet = new StateElement[7];
		
		for (int i = 0; i < 7; i++) {
			teamASet[i] = new StateElement("btnSet_"+Integer.toString(i), "mall/pack", "set", i, i);
			teamASet[i].position = TeamLayout.teamAPositions[i].copy();
			teamASet[i].size = TeamLayout.teamASize.copy();
		}
	
		StateElement[] teamBSet = new StateElement[7];
		
		for (int i = 0; i < 7; i++) {
			// These frames are named btnPriceFrame_0 to btnPriceFrame_6, names that also appear in
			// other shop stages; within this stage each name is used once.
			teamBSet[i] = new StateElement("btnPriceFrame_"+Integer.toString(i), "mall/pack", "frame", "frame");
			teamBSet[i].position = TeamLayout.teamBPositions[i].copy();
			teamBSet[i].size = TeamLayout.teamBSize.copy();
		}

		BasicElement[] imgSelectedFrames = new BasicElement[7];
		
		for (int i = 0; i < 7; i++) {
			imgSelectedFrames[i] = new BasicElement("imgSelectedFrame_"+Integer.toString(i), "mall/pack","faceliftselectedframe");
			imgSelectedFrames[i].position = TeamLayout.teamBIconPositions[i].copy();
			imgSelectedFrames[i].active = false;
		}
		
		// Created before the icons but added last, after all seven slots.
		StateElement btnBuy = new StateElement("btnBuy", "mall/pack", "buy", "buypressed");
		btnBuy.position = ScreenLayout.topRightPos.copy();
		btnBuy.size = ScreenLayout.leftPanelPos.copy();
		btnBuy.clickSound = "audio/buttonclicked.mp3";
		btnBuy.active = false;
		
		BasicElement[] imgTeamIcons = new BasicElement[7];
		BasicElement[] imgRosterIcons = new BasicElement[7];
		BasicElement[] imgRosterLockIcons = new BasicElement[7];
		
		for (int i = 0; i < 7; i++) {
		
			imgTeamIcons[i] = new BasicElement("imgEquip_"+Integer.toString(i), "mall/pack", "equip");
			imgRosterIcons[i] = new BasicElement("imgEquiped_"+Integer.toString(i), "mall/pack", "equiped");
			imgRosterLockIcons[i] = new BasicElement("imgUnequip_"+Integer.toString(i), "mall/pack", "unequip");
			
			// The three icons of one slot share a position and all start inactive.
			imgTeamIcons[i].position = TeamLayout.teamIconPositions[i].copy();
			imgRosterIcons[i].position = TeamLayout.teamIconPositions[i].copy();
			imgRosterLockIcons[i].position = TeamLayout.teamIconPositions[i].copy();
			
			imgTeamIcons[i].active = false;
			imgRosterIcons[i].active = false;
			imgRosterLockIcons[i].active = false;
		}
		
		// The catch is empty, so an add that throws is dropped without output and the rest are not
		// added.
		try {
			for (int i = 0; i < 7; i++) {
				setShopPack.addElement(teamASet[i]);
				setShopPack.addElement(teamBSet[i]);
				setShopPack.addElement(imgSelectedFrames[i]);
				setShopPack.addElement(imgTeamIcons[i]);
				setShopPack.addElement(imgRosterIcons[i]);
				setShopPack.addElement(imgRosterLockIcons[i]);
			}
			setShopPack.addElement(btnBuy);
		} catch (Exception e) {
			
		}

		
	}
	
}
