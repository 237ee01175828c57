package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx: the services, set by AndroidApplication. */
public final class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Audio audio;
	public static Input input;
	public static Files files;
}
