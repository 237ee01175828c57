package com.badlogic.gdx.graphics;

/** Stand-in for old libGDX's TextureRef: a texture kept by TextureDict under its path. */
public class TextureRef {
	final String path;
	private final Texture texture;

	TextureRef(String path, Texture texture) {
		this.path = path;
		this.texture = texture;
	}

	/** Drops it from TextureDict, so the next load decodes the file again. */
	public void unload() {
		TextureDict.textures.remove(path);
	}

	public Texture get() {
		return texture;
	}
}
