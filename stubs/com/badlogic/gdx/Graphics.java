package com.badlogic.gdx;

/** Stand-in for libGDX's Graphics (type of Gdx.graphics). */
public interface Graphics {
	/** The view's width in pixels. */
	int getWidth();

	/** The view's height in pixels. */
	int getHeight();

	/** Seconds since the previous frame. */
	float getDeltaTime();
}
