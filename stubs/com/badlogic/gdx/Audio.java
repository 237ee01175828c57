package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Audio (type of Gdx.audio). */
public interface Audio {
	Sound newSound(FileHandle file);

	Music newMusic(FileHandle file);
}
