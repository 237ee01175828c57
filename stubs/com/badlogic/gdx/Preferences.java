package com.badlogic.gdx;

/** Stand-in for libGDX's Preferences: puts are kept until flush() commits them. */
public interface Preferences {
	void flush();

	boolean getBoolean(String key);

	int getInteger(String key);

	float getFloat(String key);

	void putBoolean(String key, boolean value);

	void putFloat(String key, float value);

	void putInteger(String key, int value);
}
