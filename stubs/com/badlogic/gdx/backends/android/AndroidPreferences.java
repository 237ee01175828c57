/*
 * Puts gather in one editor opened by the first put, so reads show a put only after flush()
 * commits it.
 */
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;

/** Stand-in for libGDX's AndroidPreferences: reads SharedPreferences; puts wait in an editor until flush() commits. */
public class AndroidPreferences implements Preferences {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	AndroidPreferences(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	private SharedPreferences.Editor edit() {
		if (editor == null) editor = prefs.edit();
		return editor;
	}

	@Override
	public void flush() {
		if (editor != null) editor.commit();
		editor = null;
	}

	@Override
	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	@Override
	public int getInteger(String key) {
		return prefs.getInt(key, 0);
	}

	@Override
	public float getFloat(String key) {
		return prefs.getFloat(key, 0);
	}

	@Override
	public void putBoolean(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	@Override
	public void putFloat(String key, float value) {
		edit().putFloat(key, value);
	}

	@Override
	public void putInteger(String key, int value) {
		edit().putInt(key, value);
	}
}
