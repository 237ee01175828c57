package com.welterel.engine.animation;

// valid types an animation can use
public final class AnimationType {
	// the animation is drawn frame by frame
	public static int FRAMES = 0;
	// the animation is drawn as a single image using its own drawing properties
	public static int SINGLE = 1;
}
