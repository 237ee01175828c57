package com.welterel.game.dodgeball;

import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;

public final class TutorialAssetLoader {
	/**
	 * Despite its name, it only releases resources. The bounce, item, impact and break sounds are
	 * also unloaded by AssetPreloader.preloadAssets.
	 */
	public static void loadTutorialAssets() {
		// unload sprite pack
		SpriteCache.disposeSprite("tutorial/pack");
		
		// unloading sound assets
		AudioCache.unloadSound("audio/bounce.mp3");
		AudioCache.unloadSound("audio/item.mp3");
		AudioCache.unloadSound("audio/impact.mp3");
		AudioCache.unloadSound("audio/break.mp3");
		
		// evicting tutorial animations
		AnimationCache.remove(1000);
		AnimationCache.remove(1002);
		AnimationCache.remove(1001);
		AnimationCache.remove(2001);
		AnimationCache.remove(2002);
		AnimationCache.remove(2003);
		AnimationCache.remove(2004);
		AnimationCache.remove(2005);
		
		AnimationCache.remove(1500);
		AnimationCache.remove(1400);
	}
}
