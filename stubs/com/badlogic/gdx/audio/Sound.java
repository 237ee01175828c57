package com.badlogic.gdx.audio;

/** Stand-in for libGDX's audio.Sound. */
public interface Sound {
	/** play(). */
	void a();

	/** stop(). */
	void b();

	/** dispose(). */
	void c();
}
