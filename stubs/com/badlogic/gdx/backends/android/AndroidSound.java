package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's AndroidSound: opens its asset (a missing one fails), then only counts plays; no sound. */
public class AndroidSound implements Sound {
	public int plays;
	public boolean playing, disposed;

	AndroidSound(FileHandle file) {
		check(file);
	}

	static void check(FileHandle file) {
		try (InputStream in = file.read()) {
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void play() {
		plays++;
		playing = true;
	}

	@Override
	public void stop() {
		playing = false;
	}

	@Override
	public void dispose() {
		playing = false;
		disposed = true;
	}
}
