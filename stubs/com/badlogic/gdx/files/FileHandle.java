package com.badlogic.gdx.files;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's files.FileHandle: an internal file, i.e. an Android asset. */
public class FileHandle {
	private final AssetManager assets;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public String path() {
		return path;
	}

	/** Opens the asset; a missing one fails with a RuntimeException, as in libGDX. */
	public InputStream read() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path + " (Internal)", e);
		}
	}

	/** The file of that name in the same folder. */
	public FileHandle sibling(String name) {
		return new FileHandle(assets, path.substring(0, path.lastIndexOf('/') + 1) + name);
	}
}
