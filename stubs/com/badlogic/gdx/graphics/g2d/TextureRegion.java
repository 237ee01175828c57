package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's TextureRegion: a rectangle of a texture, top-left origin. */
public class TextureRegion {
	Texture texture;
	int x, y, width, height;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** getTexture(). */
	public Texture a() {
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
