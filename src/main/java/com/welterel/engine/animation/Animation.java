/*
 * Holds one animation's playback state and drawing properties, either as a list of Frame objects
 * or as a single image. Frame end times and the total duration must be rebuilt with
 * updateFrameTimes whenever frames or durations change, because getFrameAt reads them.
 * clearTriggers lets frame sounds play again, and stopSounds halts them through AudioCache.
 */
package com.welterel.engine.animation;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.engine.assets.AudioCache;

public final class Animation {
	/**
	 * The renderer stops a finished animation by this key, so it must match the key the animation
	 * was put under in the renderer.
	 */
	public int cacheKey = 0;
	public int kind = AnimationType.FRAMES;
	public Vector2 position = new Vector2();
	public boolean playing = false;
	/**
	 * The time passed to getFrameAt is this value minus startTime.
	 */
	public int nextFrameTime = 0;
	public int loopCount = 0;
	public int maxLoops = 0;
	public int startTime = 0;
	public Vector2 pivot = null;
	public int layer = 0;
	public String regionName = null;
	public String atlasPath = null;
	public String regionKey = null;
	public int sourceType = 3;
	public Texture texture = null;
	public TextureRegion region = null;
	public String textureKey = null;
	public String atlasKey = null;
	public String atlasRegionName = null;
	public int regionIndex = 0;
	public boolean useIndex = false;
	public float rotation = 0.0f;
	public Vector2 origin = new Vector2();
	public float scaleX = 1.0f;
	public float scaleY = 1.0f;
	public boolean flipX = false;
	public boolean flipY = false;
	public boolean looping = false;
	public boolean holdOnEnd = false;
	public boolean finished = false;
	public int duration = 0;
	public boolean fixedFrameLength = false;
	public int frameLength = 0;
	public Array frames = null;
	
	public Animation() {
		this(AnimationType.FRAMES, 3);
	}
	
	public Animation(int kind, int sourceType) {
		this.kind = kind;
		this.sourceType = sourceType;
		this.frames = new Array();
	}
	
	public final Frame getFrameAt(int time) {
   		Frame frame = null;
   		// get the frame that should be drawn at the specified time
		if (this.kind != AnimationType.SINGLE) {
	   		int i;
	   		if (!this.fixedFrameLength) {
		   		for (i = 0; i < this.frames.b; ++i) {
		   			frame = (Frame) this.frames.a(i);
		   			// Each frame covers the times after its start and up to its end: with
		   			// durations 100 and 50, time 100 picks the first frame and time 101 picks the
		   			// second.
		   			if (frame.endTime >= time && frame.endTime - frame.duration < time) {
	   	   		    	return frame;
	   	   			}
		   		}
		   		// No frame covers this time, for example past the end, so null is returned instead
		   		// of the last frame checked.
		   		frame = null;
	   		} else {
	   			// fixed length frames, when finding the frame for a specific time,
	   			// we only have to round down to find the correct frame
	   			i = time / this.frameLength;
	   			// Given frameLength 100, time 250 gives index 2; an index past the end yields
	   			// null.
	   			if (i < this.frames.b) {
	   				frame = (Frame) this.frames.a(i);
	   			} else {
	   				frame = null;
	   			}
	   		}
		}
		return frame;
	}
	
	public final void clearTriggers() {
		// reset the triggers so the sound effects will be played again
		for (int index = 0; index < this.frames.b; ++index) {
			((Frame) this.frames.a(index)).soundPlayed = false;
		}
	}
	
	public final void updateFrameTimes() {
		// update the frame end times and the total duration
		int endTime, index;
		if (!this.fixedFrameLength) {
			endTime = 0;
			for (index = 0; index < this.frames.b; ++index) {
				Frame frame = (Frame) this.frames.a(index);
				// Running sum: durations 100 and 50 give end times 100 and 150, and a duration of
				// 150.
				endTime += frame.duration;
				frame.endTime = endTime;
			}
			this.duration = endTime;
		} else {
			// Each frame's endTime is left unchanged here, since getFrameAt does not read it in
			// this mode.
			this.duration = this.frames.b * this.frameLength;
		}
	}
	
	public final void stopSounds() {
		if (this.kind == AnimationType.FRAMES && this.frames != null && this.frames.b > 0) {
			// go through all the frames and stop their sound effects
			for (int i = 0; i < this.frames.b; i++) {
				Frame frame = (Frame) this.frames.a(i);
				if (frame != null) {
					if (frame.soundKey != null) {
						// If the sound cannot be found by its key, it is skipped.
						Sound sound = AudioCache.loadSound(frame.soundKey, false);
						if (sound != null) {
							sound.stop();
						}
					}
				}
			}
		}
	}
}
