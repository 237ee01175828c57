package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx (obfuscated name f): the services, set by AndroidApplication. d is the same object as Gdx.input. */
public final class f {
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static Files e;
}
