package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2. a/b are x/y under the names the game reads; x/y are their real-name twins, set together. */
public class Vector2 {
	public float a, b, x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		a(x, y);
	}

	/** cpy(). */
	public Vector2 a() {
		return new Vector2(a, b);
	}

	/** cpy() under its real name. */
	public Vector2 copy() {
		return a();
	}

	/** set(x, y). */
	public Vector2 a(float x, float y) {
		this.a = this.x = x;
		this.b = this.y = y;
		return this;
	}
}
