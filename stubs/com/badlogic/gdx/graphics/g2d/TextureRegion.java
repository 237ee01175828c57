/*
 * Keeps a texture rectangle as given, and each getter returns its field unchanged.
 */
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

	public Texture getTexture() {
		return texture;
	}

	public int getRegionX() {
		return x;
	}

	public int getRegionY() {
		return y;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}
}
