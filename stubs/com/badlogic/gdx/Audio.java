package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Audio (type of Gdx.c). */
public interface Audio {
	/** newSound(file). */
	Sound a(FileHandle file);

	/** newMusic(file). */
	Music b(FileHandle file);
}
