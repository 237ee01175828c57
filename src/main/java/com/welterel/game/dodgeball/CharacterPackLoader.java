/*
 * Builds a looping animation for one character from the "mall/pack" atlas and caches it under key
 * 200 plus the index.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.animation.Animation;
import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.animation.Frame;

public final class CharacterPackLoader {
	/*
	 * Registers the two-frame animation of a character from the mall pack
	 */
	public static void loadCharacter(final int characterIndex) {
		Animation isolatedAnimation = new Animation();
		isolatedAnimation.cacheKey = 200 + characterIndex;
		isolatedAnimation.looping = true;
		isolatedAnimation.atlasPath = "mall/pack";
		// %1$02d zero-pads to two digits, so index 7 gives region "char07" and key 207.
		isolatedAnimation.regionKey = "char" + String.format("%1$02d", characterIndex);
		isolatedAnimation.fixedFrameLength = true;
		isolatedAnimation.frameLength = 500;
		isolatedAnimation.position = TeamLayout.teamABannerSize.a();
		
		for(int i = 0; i < 2; i++) {
			Frame someFrame = new Frame(isolatedAnimation);
			someFrame.regionIndex = i;
			isolatedAnimation.frames.a(someFrame);
		}
		
		// Called once both frames are added, so the computed times cover every stored frame.
		isolatedAnimation.updateFrameTimes();
		AnimationCache.put(isolatedAnimation.cacheKey, isolatedAnimation);
	}
}
