package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files (type of Gdx.e). */
public interface Files {
	/** internal(path): a handle on the Android asset at path. */
	FileHandle a(String path);
}
