package com.badlogic.gdx.c;

/** Stand-in for libGDX's math.Rectangle (obfuscated name c.d): a, b, c, d are x, y, width, height. */
public class d {
	public float a, b, c, d;

	public d(float x, float y, float width, float height) {
		a = x;
		b = y;
		c = width;
		d = height;
	}
}
