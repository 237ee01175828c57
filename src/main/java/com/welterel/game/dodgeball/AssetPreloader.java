/*
 * Releases the gameplay assets held in the engine caches. It unloads seven sounds and disposes the
 * "gaming/pack" sprite pack along with the packs for the equipped set and ball. It then evicts the
 * set animations plus keys 500 and 601 to 609. SetShop.equippedSetIndex and
 * BallShop.equippedBallIndex are read at call time, so they must still name what was loaded.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;

public final class AssetPreloader {
	public static void preloadAssets() {
		// sound cleanup
		AudioCache.unloadSound("audio/ready.mp3");
		AudioCache.unloadSound("audio/start.mp3");
		AudioCache.unloadSound("audio/cash.mp3");
		AudioCache.unloadSound("audio/bounce.mp3");
		AudioCache.unloadSound("audio/item.mp3");
		AudioCache.unloadSound("audio/impact.mp3");
		AudioCache.unloadSound("audio/break.mp3");
		
		// gaming sprite pack
		SpriteCache.disposeSprite("gaming/pack");
		
		// disposing equipped shop packs
		String setPackPath = GameLogic.setPackPath(SetShop.equippedSetIndex);
		// A null path means that index has no pack, so nothing is disposed.
		if(null != setPackPath) {
			SpriteCache.disposeSprite(setPackPath);
		}
		
		String ballPackPath = GameLogic.ballPackPath(BallShop.equippedBallIndex);
		if(null != ballPackPath) {
			SpriteCache.disposeSprite(ballPackPath);
		}
		
		String blastPackPath = GameLogic.blastPackPath(BallShop.equippedBallIndex);
		if(null != blastPackPath) {
			SpriteCache.disposeSprite(blastPackPath);
		}
		
		// evict set animations
		AnimationCache.remove(GameLogic.sum(311, SetShop.equippedSetIndex));
		// Together with 311 above, bases 301, 311, 321 and 331 are each combined with the set
		// index through GameLogic.sum.
		AnimationCache.remove(GameLogic.sum(301, SetShop.equippedSetIndex));
		AnimationCache.remove(GameLogic.sum(321, SetShop.equippedSetIndex));
		AnimationCache.remove(GameLogic.sum(331, SetShop.equippedSetIndex));
		
		AnimationCache.remove(500);
		
		AnimationCache.remove(603);
		AnimationCache.remove(604);
		AnimationCache.remove(605);
		AnimationCache.remove(606);
		AnimationCache.remove(608);
		AnimationCache.remove(607);
		AnimationCache.remove(601);
		AnimationCache.remove(602);
		AnimationCache.remove(609);
	}
}
