/*
 * One step of a frame-based Animation: how long it shows, where its image comes from and how it is
 * drawn. endTime is filled in by updateFrameTimes, and soundPlayed keeps its sound from replaying
 * until clearTriggers resets it.
 */
package com.welterel.engine.animation;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

public final class Frame {
	public Animation animation = null;
	public String imageKey = null;
	public Texture texture = null;
	public int layer = 0;
	public int regionIndex = 0;
	public boolean ownPosition = false;
	public Vector2 position = new Vector2();
	public int duration = 0;
	public int endTime = 0;
	public String soundKey = null;
	public boolean soundPlayed = false;
	public float rotation = 0.0f;
	public Vector2 origin = new Vector2();
	public boolean flipX = false;
	public boolean flipY = false;
	public float scaleX = 1.0f;
	public float scaleY = 1.0f;
	
	public Frame() {
		
	}
	
	public Frame(Animation animation) {
		this.animation = animation;
	}
}
