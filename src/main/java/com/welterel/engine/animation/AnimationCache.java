package com.welterel.engine.animation;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;
import com.welterel.engine.assets.TextureCache;

/**
 * A single static cache shared by every caller, keyed by int.
 */
public final class AnimationCache {
	// the internal cache of animations
	// if you use the same animation more than once, retrieve it from the cache and clone it
	private static ObjectMap cache = new ObjectMap();

   	/**
   	 * Returns null for an unknown key. The copy gets new Frame objects but shares textures and
   	 * regions with the source. Playback state (playing, start time, loop count, finished) starts
   	 * at defaults.
   	 */
   	public static Animation copyOf(int key) {
   		if (!cache.containsKey(key)) {
   			return null;
   		}
   		// returns a copy of a cached animation
   		Animation source = (Animation) cache.get(Integer.valueOf(key));
   		Animation anim = new Animation(source.kind, source.sourceType);
		anim.cacheKey = source.cacheKey;
		// copy the frames
   		anim.frames = new Array();
   		Frame newFrame;
		// Each copied frame points at the copy, so drawing reads sourceType and atlasPath from the
		// copy.
		for (Frame frame : (Iterable<Frame>) source.frames) {
			newFrame = new Frame(anim);
			newFrame.endTime = frame.endTime;
			newFrame.duration = frame.duration;
			newFrame.imageKey = frame.imageKey;
			newFrame.ownPosition = frame.ownPosition;
			newFrame.position = frame.position.a();
			newFrame.layer = frame.layer;
			newFrame.soundKey = frame.soundKey;
			newFrame.regionIndex = frame.regionIndex;
			newFrame.texture = frame.texture;
			newFrame.rotation = frame.rotation;
			newFrame.origin = frame.origin.a();
			newFrame.flipX = frame.flipX;
			newFrame.flipY = frame.flipY;
			newFrame.scaleX = frame.scaleX;
			newFrame.scaleY = frame.scaleY;
			anim.frames.a(newFrame);
		}
   		// apply the variables
   		anim.looping = source.looping;
   		anim.maxLoops = source.maxLoops;
		// copy the sprite properties
		anim.texture = source.texture;
		anim.textureKey = source.textureKey;
		anim.region = source.region;
		anim.atlasKey = source.atlasKey;
		anim.useIndex = source.useIndex;
		anim.regionIndex = source.regionIndex;
		anim.atlasRegionName = source.atlasRegionName;
		anim.rotation = source.rotation;
		anim.origin = source.origin.a();
		anim.flipX = source.flipX;
		anim.flipY = source.flipY;
		anim.scaleX = source.scaleX;
		anim.scaleY = source.scaleY;
		anim.layer = source.layer;
		if (source.pivot == null) {
			anim.pivot = null;
		} else {
			anim.pivot = source.pivot.a();
		}
		anim.atlasPath = source.atlasPath;
		anim.regionKey = source.regionKey;
		anim.regionName = source.regionName;
   		// copy all the relevant properties
   		anim.duration = source.duration;
   		anim.frameLength = source.frameLength;
   		anim.fixedFrameLength = source.fixedFrameLength;
		anim.position = source.position.a();
		anim.holdOnEnd = source.holdOnEnd;
   		// return the animation object
   		return anim;
   	}
   	
   	/**
   	 * An existing entry is removed first, so its textures and sounds are released. Removing after
   	 * the insert would drop the new animation instead.
   	 */
   	public static void put(int key, Animation animation) {
   		// put the animation into the cache
   		if (cache.containsKey(key)) {
   			remove(key);
   		}
   		cache.put(Integer.valueOf(key), animation);
   		// preload all resources
   		if (animation != null) {
   			if (animation.kind == AnimationType.SINGLE) {
   				// preload single
   				switch (animation.sourceType) {
   				case 2:
   					TextureCache.loadTexture(animation.textureKey);
   					break;
   				case 3:
   					SpriteCache.loadSprite(animation.atlasKey);
   					break;
   				}
   			} else {
   				// preload frames
   				if (animation.frames != null) {
   					// Type 1 loads the sheet texture and type 3 the atlas shared by all frames, once,
   					// from the caches that drawing reads. Type 2 loads each frame's own texture in
   					// the loop below.
   					switch (animation.sourceType) {
   					case 1:
   						TextureCache.loadTexture(animation.regionName);
   						break;
   					case 3:
   						SpriteCache.loadSprite(animation.atlasPath);
   						break;
   					}
   					// preload the resources
   					Frame frame;
   					for (int i = 0; i < animation.frames.b; i++) {
   						frame = (Frame) animation.frames.a(i);
   						switch (animation.sourceType) {
   						case 2:
   							TextureCache.loadTexture(frame.imageKey);
   							break;
   						}
   					}
   				}
   			}
   		}
   	}
   	
   	/**
   	 * A key that is not cached does nothing. For frame animations, every frame sound is unloaded,
   	 * whatever the source type.
   	 */
   	public static void remove(int key) {
   		// removes the animation from the cache and disposes (or unloads) any resources
   		if (cache.containsKey(key)) {
   			// remove textures, unset sound effects
   			Animation animation = (Animation) cache.get(Integer.valueOf(key));
   			if (animation != null) {
	   			if (animation.kind == AnimationType.SINGLE) {
	   				// single
	   				switch (animation.sourceType) {
	   				case 2:
	   					TextureCache.disposeTexture(animation.textureKey);
	   					break;
	   				}
	   			} else {
	   				// frames
	   				Frame frame;
	   				for (int i = 0; i < animation.frames.b; ++i) {
	   					frame = (Frame) animation.frames.a(i);
	   					if (frame != null) {
					   		if (animation.sourceType == 2) {
					   			TextureCache.disposeTexture(frame.imageKey);
					   		}
					   		if (frame.soundKey != null) {
						   		AudioCache.unloadSound(frame.soundKey);
					   		}
	   					}
	   				}
	   			}
   			}
   			// The entry is removed last, so the lookup above still finds it.
   			cache.remove(key);
   		}
   	}
}
