package com.badlogic.gdx.audio;

/** Stand-in for libGDX's audio.Music. */
public interface Music {
	void play();

	void pause();

	void stop();

	/** Unknown in the code (called right before play): taken as setLooping(true). */
	void d();

	/** Unknown in the code (called before the title starts the music): taken as a rewind, i.e. stop(). */
	void e();
}
