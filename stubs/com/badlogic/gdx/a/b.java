package com.badlogic.gdx.a;

/** Stand-in for libGDX's audio.Sound (obfuscated name a.b). */
public interface b {
	/** play(). */
	void a();

	/** stop(). */
	void b();

	/** dispose(). */
	void c();
}
