package com.badlogic.gdx;

/** Stand-in for libGDX's Application (type of Gdx.app). */
public interface Application {
	Preferences getPreferences(String name);
}
