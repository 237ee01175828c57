package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.l;

/** Stand-in for libGDX's TextureAtlas.AtlasRegion (obfuscated name g2d.d): c/d are offsetX/offsetY. */
public class d extends e {
	public final String name;
	public int index = -1;
	public float c, d;

	public d(l texture, String name) {
		super(texture, 0, 0, 0, 0);
		this.name = name;
	}
}
