package com.badlogic.gdx.c;

/** Stand-in for libGDX's math.Vector2 (obfuscated name c.e). a/b are x/y; x/y are their real-name twins, set together. */
public class e {
	public float a, b, x, y;

	public e() {
	}

	public e(float x, float y) {
		a(x, y);
	}

	/** cpy(). */
	public e a() {
		return new e(a, b);
	}

	/** cpy() under its real name. */
	public e copy() {
		return a();
	}

	/** set(x, y). */
	public e a(float x, float y) {
		this.a = this.x = x;
		this.b = this.y = y;
		return this;
	}
}
