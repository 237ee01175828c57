package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Texture.TextureWrap (obfuscated name n); nothing draws past a texture's edge. */
public enum n {
	Repeat
}
