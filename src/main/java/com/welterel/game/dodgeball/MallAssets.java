/*
 * Builds the mall screen as one SceneStage held in mallGroup. load creates a background, four tab
 * buttons, a pressed-frame image over each tab, a display frame, and buy, equip, unequip and back
 * buttons, then adds them all in one try block. Positions and sizes all come from ScreenLayout
 * values, and every button shares the same click sound.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class MallAssets
{
	/**
	 * Null until load runs; each load replaces it with a fresh stage, so earlier references keep
	 * the old one.
	 */
	public static SceneStage mallGroup = null;
	
	public static void load()
	{
		// Whatever DodgeballGame.instance and DodgeballGame.batch hold when load is called is what
		// the stage receives.
		mallGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);

		BasicElement imgBg = new BasicElement("imgBg", "mall/pack", "bg");
		imgBg.position = ScreenLayout.originPos.a();

		StateElement btnItem = new StateElement("btnItem", "mall/pack", "itembutton", "itembuttonpressed" );
		btnItem.position = ScreenLayout.bottomLeftPos.a();
		btnItem.size = ScreenLayout.bottomLeftSize.a();
		btnItem.clickSound = "audio/buttonclicked.mp3";

		StateElement btnFacelife = new StateElement("btnFacelife", "mall/pack", "faceliftbutton", "faceliftbuttonpressed" );
		btnFacelife.position = ScreenLayout.bottomMidPos.a();
		btnFacelife.size = ScreenLayout.bottomMidSize.a();
		btnFacelife.clickSound = "audio/buttonclicked.mp3";

		StateElement btnBall = new StateElement("btnBall", "mall/pack", "ballbutton", "ballbuttonpressed" );
		btnBall.position = ScreenLayout.bottomRightPos.a();
		btnBall.size = ScreenLayout.bottomRightSize.a();
		btnBall.clickSound = "audio/buttonclicked.mp3";

		StateElement btnBank = new StateElement("btnBank", "mall/pack", "bankbutton", "bankbuttonpressed" );
		btnBank.position = ScreenLayout.bottomEdgePos.a();
		btnBank.size = ScreenLayout.bottomEdgeSize.a();
		btnBank.clickSound = "audio/buttonclicked.mp3";

		// Each of these four images sits at its tab button's position and shows that button's
		// pressed frame. Unlike the buttons they get no size, and all start inactive.
		BasicElement imgItemButtonSelected = new BasicElement("imgItemButtonSelectedPic", "mall/pack", "itembuttonpressed" );
		imgItemButtonSelected.position = ScreenLayout.bottomLeftPos.a();
		imgItemButtonSelected.active = false;

		BasicElement imgFacelifeButtonSelected = new BasicElement("imgFacelifeButtonSelectedPic", "mall/pack", "faceliftbuttonpressed" );
		imgFacelifeButtonSelected.position = ScreenLayout.bottomMidPos.a();
		imgFacelifeButtonSelected.active = false;

		BasicElement imgBallButtonSelected = new BasicElement("imgBallButtonSelectedPic", "mall/pack", "ballbuttonpressed" );
		imgBallButtonSelected.position = ScreenLayout.bottomRightPos.a();
		imgBallButtonSelected.active = false;

		BasicElement imgBankButtonSelected = new BasicElement("imgBankButtonSelectedPic", "mall/pack", "bankbuttonpressed" );
		imgBankButtonSelected.position = ScreenLayout.bottomEdgePos.a();
		imgBankButtonSelected.active = false;
		
		BasicElement imgDisplayFrame = new BasicElement("imgDisplayFrame", "mall/pack", "displayframe");
		imgDisplayFrame.position = ScreenLayout.menuPos.a();
		
		StateElement btnBack = new StateElement("btnBack", "mall/pack", "back", "backpressed");
		btnBack.position = ScreenLayout.timerPos.a();
		btnBack.size = ScreenLayout.lifePanelPos.a();
		btnBack.clickSound = "audio/buttonclicked.mp3";

		StateElement btnBuy = new StateElement("btnBuy", "mall/pack", "buy", "buypressed");
		btnBuy.position = ScreenLayout.topRightPos.a();
		btnBuy.size = ScreenLayout.leftPanelPos.a();
		btnBuy.clickSound = "audio/buttonclicked.mp3";

		// Equip and unequip are built with active cleared, while buy is left as constructed.
		StateElement btnEquip = new StateElement("btnEquip", "mall/pack", "equipbutton", "equippressedbutton");
		btnEquip.position = ScreenLayout.topRightPos2.a();
		btnEquip.size = ScreenLayout.leftPanelPos2.a();
		btnEquip.clickSound = "audio/buttonclicked.mp3";
		btnEquip.active = false;

		StateElement btnUnEquip = new StateElement("btnUnEquip", "mall/pack", "unequipbutton", "unequippressedbutton");
		btnUnEquip.position = ScreenLayout.topLeftPos.a();
		btnUnEquip.size = ScreenLayout.topLeftPanelPos.a();
		btnUnEquip.clickSound = "audio/buttonclicked.mp3";
		btnUnEquip.active = false;

		try
		{
			// The background is added first and back last; the order here is the order in which
			// the stage receives the elements.
			mallGroup.addElement(imgBg);
			
			mallGroup.addElement(btnItem);
			mallGroup.addElement(btnFacelife);
			mallGroup.addElement(btnBall);
			mallGroup.addElement(btnBank);
			
			mallGroup.addElement(imgItemButtonSelected);
			mallGroup.addElement(imgFacelifeButtonSelected);
			mallGroup.addElement(imgBallButtonSelected);
			mallGroup.addElement(imgBankButtonSelected);

			mallGroup.addElement(imgDisplayFrame);
			
			mallGroup.addElement(btnBuy);
			mallGroup.addElement(btnEquip);
			mallGroup.addElement(btnUnEquip);

			mallGroup.addElement(btnBack);
		}
		catch( Exception e )
		{
			// An exception from any add skips the adds after it, yet mallGroup still refers to the
			// partly filled stage.
			e.printStackTrace();
		}
	}
}
