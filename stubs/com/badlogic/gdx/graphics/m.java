package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Texture.TextureFilter (obfuscated name m); the batch always filters. */
public enum m {
	Linear
}
