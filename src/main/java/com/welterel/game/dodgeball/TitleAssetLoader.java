/*
 * Releases the "title/pack" sprite pack and evicts cached animation 100. It loads nothing.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.assets.SpriteCache;

public final class TitleAssetLoader {
	public static void loadTitleAssets() {
		// unload sprite pack
		SpriteCache.disposeSprite("title/pack");
		
		// remove title animation
		AnimationCache.remove(100);
	}
}
