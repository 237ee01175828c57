/*
 * Builds the loading screen stage into loadingPack, holding a single background image.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;

public final class LoadingAssets {
	
	public static SceneStage loadingPack = null;

	public static void loadLoadingScreen() {
		loadingPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		// Built from one file name rather than a pack and an image name like the other elements.
		BasicElement imgBg = new BasicElement("imgBg", "loading.png");
		imgBg.position = ScoreLayout.resultOrigin.copy();

		try {
			loadingPack.addElement(imgBg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
