package com.badlogic.gdx.graphics;

/** Stand-in for the obfuscated holder graphics.a of the projection the engine hands to the batch (Matrix4 a_2). */
public final class a {
	public static a_2 a = new a_2();
}
