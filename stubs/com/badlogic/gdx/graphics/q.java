package com.badlogic.gdx.graphics;

/** Stand-in for old libGDX's TextureRef (obfuscated name q): a texture kept by TextureDict under its path. */
public class q {
	final String path;
	private final l texture;

	q(String path, l texture) {
		this.path = path;
		this.texture = texture;
	}

	/** unload(): drops it from TextureDict, so the next load decodes the file again. */
	public void b() {
		p.textures.remove(path);
	}

	/** get(). */
	public l c() {
		return texture;
	}
}
