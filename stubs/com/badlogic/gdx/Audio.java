package com.badlogic.gdx;

/** Stand-in for libGDX's Audio (type of f.c). */
public interface Audio {
	/** newSound(file). */
	com.badlogic.gdx.a.b a(com.badlogic.gdx.b.a file);

	/** newMusic(file). */
	com.badlogic.gdx.a.a b(com.badlogic.gdx.b.a file);
}
