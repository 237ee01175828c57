/*
 * Builds the tutorial dialog stage in dialogGroup: a background, ten text images stacked at one
 * footer position, and an enter button, all placed from DialogLayout values.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class TutorialDialogAssets
{
	public static SceneStage dialogGroup = null;
	
	public static void load()
	{
		dialogGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);

		BasicElement imgDialogBg = new BasicElement("imgBg", "tutorial/pack", "dialog");
		imgDialogBg.position = DialogLayout.titlePos.a();
		
		final int numTexts = 10;
		BasicElement imgTexts[] = new BasicElement[numTexts];
		for (int i = 0; i < numTexts; ++i)
		{
			// Frames are numbered from 1: i = 0 takes text frame 1 and i = 9 takes frame 10.
			imgTexts[i] = new BasicElement("imgText_" + Integer.toString(i), "tutorial/pack", "text", (i+1));
			imgTexts[i].position = DialogLayout.footerPos.a();
			// All ten share one position and start inactive.
			imgTexts[i].active = false;
		}
		
		StateElement btnEnter = new StateElement("btnEnter", "tutorial/pack", "enter", "enterpressed");
		btnEnter.position = DialogLayout.menuPos.a();
		btnEnter.size = DialogLayout.buttonPos.a();
		btnEnter.hoverSound = "audio/buttonclicked.mp3";
		
		try 
		{
			dialogGroup.addElement(imgDialogBg);
			// The texts go in between the background and the enter button.
			for (int i = 0; i < numTexts; ++i)
				dialogGroup.addElement(imgTexts[i]);
			dialogGroup.addElement(btnEnter);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
