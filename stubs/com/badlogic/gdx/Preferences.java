package com.badlogic.gdx;

/** Stand-in for libGDX's Preferences: puts are kept until a() (flush) commits them. */
public interface Preferences {
	/** flush(). */
	void a();

	/** getBoolean(key). */
	boolean a(String key);

	/** putFloat(key, value). */
	void a(String key, float value);

	/** putInteger(key, value). */
	void a(String key, int value);

	/** getInteger(key). */
	int b(String key);

	/** getFloat(key). */
	float c(String key);

	void putBoolean(String key, boolean value);

	void putFloat(String key, float value);

	void putInteger(String key, int value);
}
