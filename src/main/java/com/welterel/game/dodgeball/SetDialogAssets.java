/*
 * Builds the set dialog stage into setDialogPack: a frame, a text image and an OK button with a
 * click sound, all placed from SetDialogLayout.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class SetDialogAssets {

	public static SceneStage setDialogPack = null;
	
	public static void loadSetDialog() {
		setDialogPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		BasicElement imgBg = new BasicElement("imgBg", "mall/pack", "dialogframe");
		imgBg.position = SetDialogLayout.courtLeftPos.copy();
		
		BasicElement imgSelectSet = new BasicElement("imgSelectSet", "mall/pack", "selsettext");
		imgSelectSet.position = SetDialogLayout.courtCenterPos.copy();
		
		StateElement btnOK = new StateElement("btnOK", "mall/pack", "ok", "okpressed" );
		btnOK.position = SetDialogLayout.courtRightPos.copy();
		btnOK.size = SetDialogLayout.courtSize.copy();
		btnOK.clickSound = "audio/buttonclicked.mp3";
		
		// The catch is empty, so a failing add is dropped with no output and the elements after it
		// are skipped.
		try {
			setDialogPack.addElement(imgBg);
			setDialogPack.addElement(imgSelectSet);
			setDialogPack.addElement(btnOK);
		} catch (Exception e) {
			
		}
		
	}
	
}
