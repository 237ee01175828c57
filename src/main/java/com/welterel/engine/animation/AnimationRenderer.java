package com.welterel.engine.animation;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;
import com.welterel.engine.assets.TextureCache;
import com.welterel.display.Painter;
import com.welterel.display.Viewport;

import java.util.Iterator;
import java.util.Random;

// the renderer draws and updates all the animations it holds
public final class AnimationRenderer {
	private SpriteBatch batch = null;
	// reference to all animations currently playing
	private ObjectMap animations = null;
	// you can offset all the animations played in this renderer
	public Vector2 offset = new Vector2();
	// you can randomize the offset of the animations,
	// within the x range of minJitter and the y range of maxJitter
	public boolean randomize = false;
	/**
	 * With randomize on, the x offset is drawn from minJitter.a..minJitter.b and the y offset from
	 * maxJitter.a..maxJitter.b, inclusive. Each range must have b >= a, or Random.nextInt throws.
	 * For example, (-2, 2) gives -2 to 2.
	 */
	public Vector2 minJitter = new Vector2();
	public Vector2 maxJitter = new Vector2();
	
	public AnimationRenderer(SpriteBatch batch) {
		this.batch = batch;
		this.animations = new ObjectMap();
	}
	
	/**
	 * Draws a SINGLE animation at its position plus the offset. Types 0 and 2 draw the whole
	 * texture. Types 1 and 3 draw a region.
	 */
	private void drawAnimation(Animation animation) {
		float x = animation.position.a;
		float y = animation.position.b;
		// draw an animation using single mode
		float dx = x + this.offset.a;
		float dy = y + this.offset.b;
		Texture surface = null;
	   	switch (animation.sourceType) {
	   	case 0:
	   		// texture set on the animation
	   		if (animation.texture != null) {
	   			Painter.drawImageFull(animation.texture, dx, dy, animation.origin.a, animation.origin.b,
	   					animation.texture.getWidth(), animation.texture.getHeight(),
	   					0, 0, animation.texture.getWidth(), animation.texture.getHeight(),
	   					animation.rotation, animation.flipX, animation.flipY, animation.scaleX, animation.scaleY);
	   		}
	   		break;
	   	case 2:
	   		// texture from the texture cache
	   		surface  = TextureCache.getTexture(animation.textureKey);
	   		if (surface != null) {
	   			Painter.drawImageFull(surface, dx, dy, animation.origin.a, animation.origin.b,
	   					surface.getWidth(), surface.getHeight(),
	   					0, 0, surface.getWidth(), surface.getHeight(),
	   					animation.rotation, animation.flipX, animation.flipY, animation.scaleX, animation.scaleY);
	   		}
	   		break;
	   	case 3:
	   		// region of a cached sprite atlas
	   		TextureAtlas sprite = SpriteCache.getSprite(animation.atlasKey);
	   		if (sprite != null) {
	   	   		TextureAtlas.AtlasRegion region;
		   		// With useIndex on, the atlas region is looked up by name plus regionIndex.
		   		// Otherwise it is looked up by name only.
		   		if (!animation.useIndex) {
		   			region = sprite.findRegion(animation.atlasRegionName);
		   		} else {
		   			region = sprite.findRegion(animation.atlasRegionName, animation.regionIndex);
		   		}
		   		if (region != null) {
		   			surface  = region.getTexture();
		   			if (surface != null) {
			   			Painter.drawImageFull(surface, dx + region.offsetX, dy + region.offsetY, animation.origin.a, animation.origin.b,
			   					region.getRegionWidth(), region.getRegionHeight(),
			   					region.getRegionX(), region.getRegionY(),
			   					region.getRegionWidth(), region.getRegionHeight(),
			   					animation.rotation, animation.flipX, animation.flipY, animation.scaleX, animation.scaleY);
		   			}
		   		}
	   		}
	   		break;
	   	case 1:
	   		// texture region set on the animation
	   		if (animation.region == null || animation.region.getTexture() == null) {
	   			return;
	   		}
	   		Painter.drawImageFull(animation.region.getTexture(), dx, dy, animation.origin.a, animation.origin.b,
	   				animation.region.getRegionWidth(), animation.region.getRegionHeight(), // dw and dh
	   				animation.region.getRegionX(), animation.region.getRegionY(), // sxi, syi
	   				animation.region.getRegionWidth(), animation.region.getRegionHeight(), // swi and shi
	   				animation.rotation, animation.flipX, animation.flipY, animation.scaleX, animation.scaleY);
	   		break;
	   	}
	}
	
   	/**
   	 * Returns false only for a null frame or a frame without an animation. The sound below fires
   	 * even when no image was found to draw.
   	 */
   	private boolean drawFrame(Frame frame, float x, float y) {
   		if (frame == null || frame.animation == null) {
   			return false;
   		}
   		// draw an animation frame
   		if (frame.ownPosition) {
   			x = frame.position.a;
   			y = frame.position.b;
   		}
   		float dx = x + this.offset.a;
   		float dy = y + this.offset.b;
   		Texture surface = null;
    	switch (frame.animation.sourceType) {
    		case 0:
    			// texture set on the frame
    			if (frame.texture != null) {
    				Painter.drawImageFull(frame.texture, dx, dy, frame.origin.a, frame.origin.b,
    					frame.texture.getWidth(), frame.texture.getHeight(),
    					0, 0, frame.texture.getWidth(), frame.texture.getHeight(),
    					frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
    			}
    			break;
    		case 2:
    			// single image
    			surface = TextureCache.getTexture(frame.imageKey);
    			if (surface != null) {
    				Painter.drawImageFull(surface, dx, dy, frame.origin.a, frame.origin.b,
    					surface.getWidth(), surface.getHeight(),
    					0, 0, surface.getWidth(), surface.getHeight(),
    					frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
    			}
    			break;
    		case 3:
    			// from spritesheet
    			TextureAtlas sprite = SpriteCache.getSprite(frame.animation.atlasPath);
    			if (sprite != null) {
    				TextureAtlas.AtlasRegion region = sprite.findRegion(frame.animation.regionKey,
    						frame.regionIndex);
    				if (region != null) {
    		    		surface = region.getTexture();
    		    		if (surface != null) {
    			    		Painter.drawImageFull(surface, dx + region.offsetX, dy + region.offsetY,
    			    			frame.origin.a, frame.origin.b,
    			    			region.getRegionWidth(), region.getRegionHeight(), // dw and dh
    						   	region.getRegionX(), region.getRegionY(), // sxi, syi
    						   	region.getRegionWidth(), region.getRegionHeight(), // swi and shi
    			    			frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
    		    		}
    				}
    			}
    			break;
    		case 1:
    			// cell of a spritesheet, located by the animation's pivot and layer
    			Rectangle cell = Viewport.getCellRect(frame.animation.pivot,
    				frame.animation.layer, frame.layer); 
    			// The cell values are cast to int for the source rectangle, so fractional parts
    			// are dropped.
    			Texture spriteSheet = TextureCache.getTexture(frame.animation.regionName);
    			if (spriteSheet != null) {
        	    	Painter.drawImageFull(spriteSheet, dx, dy, frame.origin.a, frame.origin.b,
        	    			cell.width, cell.height, // dw and dh
        	    			(int) cell.x, (int) cell.y, // sxi, syi
        	    			(int) cell.width, (int) cell.height, // swi and shi
        	    			frame.rotation, frame.flipX, frame.flipY, frame.scaleX, frame.scaleY);
    			}
    			break;
    	}
    	// soundPlayed keeps a frame's sound to one play per pass, until clearTriggers runs on
    	// restart, loop or stop.
    	if (frame.soundKey != null && !frame.soundPlayed) {
    		// play the sound effect
    		frame.soundPlayed = true;
    		AudioCache.playSound(frame.soundKey);
    	}
    	return true;
   	}
   	
   	/**
   	 * Also restarts animations that are already playing. startTime equals nextFrameTime, so the
   	 * next update draws time 0.
   	 */
   	public final void restartAll() {
		// restarts all animations
		Iterator<Animation> i = ((Iterable<Animation>) this.animations.values()).iterator();
		Animation animation;
		boolean newlyStarted = false;
		while (i.hasNext()) {
			animation = i.next();
			if (animation == null) {
				// skip removed animations
				continue;
			}
			newlyStarted = !animation.playing;
			animation.startTime = Viewport.currentMillis();
			animation.nextFrameTime = animation.startTime;
			animation.clearTriggers();
			animation.playing = true;
		}
   	}
   	
	/**
	 * Does nothing for an unknown key or a null entry.
	 */
	public final void restart(int cacheKey) {
		if (this.animations.containsKey(cacheKey)) {
			Animation animation = (Animation) this.animations.get(Integer.valueOf(cacheKey));
			if (animation != null) {
				boolean newlyStarted = !animation.playing;
				animation.startTime = Viewport.currentMillis();
				animation.nextFrameTime = animation.startTime;
				animation.clearTriggers();
				animation.playing = true;
			}
		}
	}
	
	/**
	 * Replaces any animation under the same key. The renderer holds this instance itself, so use
	 * AnimationCache.copyOf to keep state separate.
	 */
	public final void put(int key, Animation animation) {
		// adds the animation to the renderer
		// use restart(key) to play it
		this.animations.put(Integer.valueOf(key), animation);
	}
	
	/**
	 * Animations stay registered and can be restarted.
	 */
	public final void stopAll() {
		// stops all animations
		Animation animation;
		Iterator<Animation> i = ((Iterable<Animation>) this.animations.values()).iterator();
		while (i.hasNext()) {
			animation = i.next();
			if (animation != null) {
				animation.playing = false;
				animation.startTime = 0;
				animation.nextFrameTime = 0;
				animation.loopCount = 0;
				animation.finished = false;
				// stop all audio effects
				animation.stopSounds();
				// make sure if we replay we can hear the effects again
				animation.clearTriggers();
			}
		}
	}
	
	/**
	 * The animation stays registered, so restart(key) can play it again.
	 */
	public final void stop(int key) {
		// stops the animation
		if (this.animations.containsKey(key)) {
			// stop it
			Animation animation = (Animation) this.animations.get(Integer.valueOf(key));
			if (animation != null) {
				animation.playing = false;
				animation.startTime = 0;
				animation.nextFrameTime = 0;
				animation.loopCount = 0;
				animation.finished = false;
				// stop all audio effects
				animation.stopSounds();
				// make sure if we replay we can hear the effects again
				animation.clearTriggers();
			}
		}
	}

	public final Animation get(int key) {
		// returns an instance of the animation currently playing
		return (Animation) this.animations.get(Integer.valueOf(key));
	}

	/**
	 * Call once per displayed frame. Each playing animation is drawn at the time index taken from
	 * its previous update.
	 */
	public final void update() {
		Animation animation;
		Vector2 position = null;
		int timeIndex = 0;
		Random random = new Random();
		Iterator<Animation> allAnimations = ((Iterable<Animation>) this.animations.values()).iterator();
		while (allAnimations.hasNext()) {
			animation = allAnimations.next();
			if (animation == null || !animation.playing) {
				// skip removed or stopped animations
				continue;
			}
	    	position = animation.position;
			float x = position.a;
			float y = position.b;
			if (randomize) {
				// randomize the offset
				this.offset.a = minJitter.a + random.nextInt((int) (minJitter.b - minJitter.a + 1));
				this.offset.b = maxJitter.a + random.nextInt((int) (maxJitter.b - maxJitter.a + 1));
			} else {
				this.offset.a = 0;
				this.offset.b = 0;
			}
			// lookup frame and draw
			timeIndex = animation.nextFrameTime - animation.startTime;
			if (timeIndex < 0) {
				timeIndex = 0;
			}
			// Stored for the next update's time index.
			animation.nextFrameTime = Viewport.currentMillis();
	    	if (animation.kind == AnimationType.SINGLE) {
	    		drawAnimation(animation);
	    	} else {
	   			drawFrame(animation.getFrameAt(timeIndex), x, y);
	    	}
			if (timeIndex >= animation.duration) {
				// animation done
				if (animation.looping) {
					// clear variables and start over
					animation.startTime = Viewport.currentMillis();
					// The overshoot carries into the next loop. With duration 350 and index 380,
					// the next update starts 30 ms in.
					animation.nextFrameTime = animation.startTime + (timeIndex - animation.duration);
					animation.loopCount++;
					// restart sounds
					animation.clearTriggers();
					// draw first frame
			    	if (animation.kind == AnimationType.SINGLE) {
			    		drawAnimation(animation);
			    	} else {
						Frame restartFrame = null;
						if (animation.kind != AnimationType.SINGLE && animation.frames.b != 0) {
							restartFrame = (Frame) animation.frames.a(0);
				   		}
			   			drawFrame(restartFrame, x, y);
			    	}
			    	// maxLoops 0 means no limit. With maxLoops 2, the animation stops when
			    	// loopCount reaches 3.
			    	if (animation.maxLoops > 0 && animation.loopCount > animation.maxLoops) {
			    		// unregister it
			    		stop(animation.cacheKey);
			    	}
				} else if (animation.holdOnEnd || animation.kind == AnimationType.SINGLE) {
					// replay animation final frame
					if (animation.holdOnEnd) {
						animation.finished = true;
					}
			    	if (animation.kind == AnimationType.SINGLE) {
			    		drawAnimation(animation);
			    	} else {
						Frame finalFrame = null;
						// Expects at least one frame.
						finalFrame = animation.kind == AnimationType.SINGLE ? null : (Frame) animation.frames.a(animation.frames.b - 1);
						drawFrame(finalFrame, x, y);
			    	}
				} else {
					// unregister
					stop(animation.cacheKey);
				}
			}
		}
   	}
}
