/*
 * Builds two tutorial stages through separate loaders: loadSkipControls fills tutorialGroup with a
 * background, a skip button and left and right images. loadItemButtons fills hotKeyGroup with two
 * item buttons, each paired with a hotkey variant. Each loader replaces only its own field, so
 * neither depends on the other having run.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class TutorialAssets
{
	public static SceneStage tutorialGroup = null;
	
	public static SceneStage hotKeyGroup = null;
	
	public static void loadSkipControls()
	{
		tutorialGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);

		BasicElement imgBg = new BasicElement("imgBg", "tutorial/pack", "bg");
		imgBg.position = TutorialLayout.originPos.a();	

		StateElement btnSkip = new StateElement("btnSkip", "tutorial/pack", "skip", "skippressed");
		btnSkip.position = TutorialLayout.screenSize.a();
		btnSkip.size = TutorialLayout.smallButtonPos.a();
		btnSkip.hoverSound = "audio/buttonclicked.mp3";
		
		// These two are BasicElements, not StateElements, and both start inactive.
		BasicElement btnLeftButton = new BasicElement("btnLeftButton", "tutorial/pack", "left");
		btnLeftButton.position = TutorialLayout.tinyPos.a();
		btnLeftButton.active = false;
		
		BasicElement btnRightButton = new BasicElement("btnRightButton", "tutorial/pack", "right");
		btnRightButton.position = TutorialLayout.topRightPos.a();
		btnRightButton.active = false;
		
		try
		{
			tutorialGroup.addElement(imgBg);			
			tutorialGroup.addElement(btnSkip);
			tutorialGroup.addElement(btnLeftButton);
			tutorialGroup.addElement(btnRightButton);
		}
		catch(Exception e)
		{
			// A failed add skips the rest but leaves tutorialGroup assigned.
			e.printStackTrace();
		}
	}
	
	public static void loadItemButtons()
	{
		hotKeyGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		// Each item has two elements at one position and size: the normal button, with visible
		// cleared, and a hotkey variant, with active cleared, which shares the normal button's
		// pressed frame.
		StateElement btnBallSpeedDown = new StateElement("btnBallSpeedDown", "tutorial/pack", "ballspeeddown", "ballspeeddownpressed");
		btnBallSpeedDown.position = TutorialLayout.logoPos.a();
		btnBallSpeedDown.size = TutorialLayout.buttonPos.a();
		btnBallSpeedDown.hoverSound = "audio/buttonclicked.mp3";
		btnBallSpeedDown.visible = false;
		
		// Frame name hotkey2 goes with speed-down and hotkey1 with the magic wand below.
		StateElement btnBallSpeedDownHotKey = new StateElement("btnBallSpeedDownHotKey", "tutorial/pack", "hotkey2", "ballspeeddownpressed");
		btnBallSpeedDownHotKey.position = TutorialLayout.logoPos.a();
		btnBallSpeedDownHotKey.size = TutorialLayout.buttonPos.a();
		btnBallSpeedDownHotKey.hoverSound = "audio/buttonclicked.mp3";
		btnBallSpeedDownHotKey.active = false;
		
		StateElement btnMagicWand = new StateElement("btnMagicWand", "tutorial/pack", "magicwand", "magicwandpressed");
		btnMagicWand.position = TutorialLayout.leftPanelPos.a();
		btnMagicWand.size = TutorialLayout.rightButtonPos.a();
		btnMagicWand.hoverSound = "audio/buttonclicked.mp3";
		btnMagicWand.visible = false;		
		
		StateElement btnMagicWandHotKey = new StateElement("btnMagicWandHotKey", "tutorial/pack", "hotkey1", "magicwandpressed");
		btnMagicWandHotKey.position = TutorialLayout.leftPanelPos.a();
		btnMagicWandHotKey.size = TutorialLayout.rightButtonPos.a();
		btnMagicWandHotKey.hoverSound = "audio/buttonclicked.mp3";
		btnMagicWandHotKey.active = false;
		
		try
		{
			// Magic wand elements are added before speed-down ones, and normal buttons before
			// their hotkey variants.
			hotKeyGroup.addElement(btnMagicWand);
			hotKeyGroup.addElement(btnBallSpeedDown);
			hotKeyGroup.addElement(btnMagicWandHotKey);
			hotKeyGroup.addElement(btnBallSpeedDownHotKey);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
