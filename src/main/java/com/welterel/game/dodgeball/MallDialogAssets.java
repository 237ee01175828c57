/*
 * Builds the mall's pop-up dialog as the stage in dialogGroup: a frame, two message images, and OK
 * and cancel buttons, all placed from PopupLayout values. Both message images are added active,
 * and the cancel button reuses the back-button frames.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class MallDialogAssets
{
	public static SceneStage dialogGroup = null;
	
	public static void load(  )
	{
		// Replaces any earlier stage on each call.
		dialogGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);

		BasicElement imgBg = new BasicElement("imgBg", "mall/pack", "dialogframe");
		imgBg.position = PopupLayout.lifeBarPos.a();
		
		BasicElement imgNotEnoughGold = new BasicElement("imgNotEnoughGold", "mall/pack", "notenoughgold");
		imgNotEnoughGold.position = PopupLayout.scorePos.a();
		
		BasicElement imgNotEnoughGold2 = new BasicElement("imgNotEnoughGold2", "mall/pack", "notenoughgold2");
		imgNotEnoughGold2.position = PopupLayout.timerPos.a();
		
		StateElement btnOK = new StateElement("btnOK", "mall/pack", "ok", "okpressed");
		btnOK.position = PopupLayout.comboPos.a();
		btnOK.size = PopupLayout.coinPos.a();
		btnOK.clickSound = "audio/buttonclicked.mp3";

		StateElement btnCancel = new StateElement("btnCancel", "mall/pack", "back", "backpressed");
		btnCancel.position = PopupLayout.bonusPos.a();
		btnCancel.size = PopupLayout.shieldPos.a();
		btnCancel.clickSound = "audio/buttonclicked.mp3";

		try
		{
			// The catch is empty, so a failed add stops the remaining adds with nothing reported,
			// and dialogGroup keeps the partial stage.
			dialogGroup.addElement(imgBg);
			dialogGroup.addElement(imgNotEnoughGold);
			dialogGroup.addElement(imgNotEnoughGold2);
			dialogGroup.addElement(btnOK);
			dialogGroup.addElement(btnCancel);
		}
		catch( Exception e ) 
		{
		}
	}
}
