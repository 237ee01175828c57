package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor (obfuscated name j). */
public interface j {
	/** keyDown(keycode). */
	boolean a(int keycode);
}
