package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files (type of Gdx.files). */
public interface Files {
	/** A handle on the Android asset at path. */
	FileHandle internal(String path);
}
