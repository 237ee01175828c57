package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's AndroidMusic: opens its asset (a missing one fails), then keeps play/loop state; no sound. */
public class AndroidMusic implements Music {
	public boolean playing, looping;

	AndroidMusic(FileHandle file) {
		AndroidSound.check(file);
	}

	@Override
	public void play() {
		playing = true;
	}

	@Override
	public void pause() {
		playing = false;
	}

	@Override
	public void stop() {
		playing = false;
	}

	/** Taken as setLooping(true). */
	@Override
	public void d() {
		looping = true;
	}

	/** Taken as a rewind: stops, so the next play starts over. */
	@Override
	public void e() {
		playing = false;
	}
}
