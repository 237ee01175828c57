package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2 under its real name: the obfuscated c.e with covariant copies. */
public class Vector2 extends com.badlogic.gdx.c.e {
	public Vector2() {
	}

	public Vector2(float x, float y) {
		super(x, y);
	}

	@Override
	public Vector2 a() {
		return new Vector2(a, b);
	}

	@Override
	public Vector2 copy() {
		return a();
	}
}
