package com.badlogic.gdx;

/** Stand-in for libGDX's Files (type of f.e). */
public interface Files {
	/** internal(path): a handle on the Android asset at path. */
	com.badlogic.gdx.b.a a(String path);
}
