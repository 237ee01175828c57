package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx: the services, set by AndroidApplication. b, c, e are graphics, audio, files; d is the same object as input. */
public final class Gdx {
	public static Application app;
	public static Input input;
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static Files e;
}
