/*
 * Builds two stages: logoPack, with three images at one position, and skipPack, with a skip
 * button. Each method replaces its field with a new stage, and a failing add prints its stack
 * trace.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class LogoAssets {

	public static SceneStage logoPack = null;
	public static SceneStage skipPack = null;
	
	public static final void loadLogo() {
		logoPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		BasicElement imgSocoLogo = new BasicElement("imgSocoLogo", "logo/pack", "soco");
		BasicElement imgInchLogo = new BasicElement("imgInchLogo", "logo/pack", "Inch");
		BasicElement imgInfo = new BasicElement("imgInfo", "logo/pack", "info");

		imgSocoLogo.position = ScoreLayout.resultOffset.copy();
		imgInchLogo.position = ScoreLayout.resultOffset.copy();
		imgInfo.position = ScoreLayout.resultOffset.copy();
		
		// Only imgInchLogo starts active; the other two share its position and start inactive.
		imgSocoLogo.active = false;
		imgInfo.active = false;
		
		try {
			logoPack.addElement(imgSocoLogo);
			logoPack.addElement(imgInchLogo);
			logoPack.addElement(imgInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static final void loadSkipButton() {
		skipPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		// Unlike most buttons in the other stages, this one sets no click sound.
		StateElement btnSkip = new StateElement("btnSkip", "logo/pack", "skip", "skippressed");
		btnSkip.position = ScoreLayout.scoreBarPos.copy();
		btnSkip.size = ScoreLayout.scoreBoxSize.copy();

		try {
			skipPack.addElement(btnSkip);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
