package com.badlogic.gdx.audio;

/** Stand-in for libGDX's audio.Sound. */
public interface Sound {
	void play();

	void stop();

	void dispose();
}
