package com.badlogic.gdx.a;

/** Stand-in for libGDX's audio.Music (obfuscated name a.a). */
public interface a {
	/** play(). */
	void a();

	/** pause(). */
	void b();

	/** stop(). */
	void c();

	/** Unknown in the code (called right before play): taken as setLooping(true). */
	void d();

	/** Unknown in the code (called before the title starts the music): taken as a rewind, i.e. stop(). */
	void e();
}
