package com.badlogic.gdx;

/** Stand-in for libGDX's Graphics (type of Gdx.b). */
public interface Graphics {
	/** getWidth(): the view's width in pixels. */
	int c();

	/** getHeight(): the view's height in pixels. */
	int d();

	/** getDeltaTime(): seconds since the previous frame. */
	float e();
}
