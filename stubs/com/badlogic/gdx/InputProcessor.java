package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor. */
public interface InputProcessor {
	boolean keyDown(int keycode);
}
