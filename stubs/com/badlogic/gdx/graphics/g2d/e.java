package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.l;

/** Stand-in for libGDX's TextureRegion (obfuscated name g2d.e): a rectangle of a texture, top-left origin. */
public class e {
	l texture;
	int x, y, width, height;

	public e(l texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** getTexture(). */
	public l a() {
		return texture;
	}

	/** getRegionX(). */
	public int b() {
		return x;
	}

	/** getRegionY(). */
	public int c() {
		return y;
	}

	/** getRegionWidth(). */
	public int d() {
		return width;
	}

	/** getRegionHeight(). */
	public int e() {
		return height;
	}
}
