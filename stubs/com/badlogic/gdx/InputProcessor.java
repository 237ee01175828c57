package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor. */
public interface InputProcessor {
	/** keyDown(keycode). */
	boolean a(int keycode);
}
