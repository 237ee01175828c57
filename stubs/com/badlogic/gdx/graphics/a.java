package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for the obfuscated holder graphics.a of the projection the engine hands to the batch. */
public final class a {
	public static Matrix4 a = new Matrix4();
}
