package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx (real name): app and input, set by AndroidApplication. input is the same object as f.d. */
public final class Gdx {
	public static Application app;
	public static Input input;
}
