package com.badlogic.gdx.backends.android;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's AndroidSound: opens its asset (a missing one fails), then only counts plays; no sound. */
public class AndroidSound implements com.badlogic.gdx.a.b {
	public int plays;
	public boolean playing, disposed;

	AndroidSound(com.badlogic.gdx.b.a file) {
		check(file);
	}

	static void check(com.badlogic.gdx.b.a file) {
		try (InputStream in = file.read()) {
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void a() {
		plays++;
		playing = true;
	}

	@Override
	public void b() {
		playing = false;
	}

	@Override
	public void c() {
		playing = false;
		disposed = true;
	}
}
