package com.badlogic.gdx.graphics;

import java.util.HashMap;

/** Stand-in for old libGDX's TextureDict (obfuscated name p): textures cached by path. */
public final class p {
	static final HashMap<String, q> textures = new HashMap<>();

	/** loadTexture(path, minFilter, magFilter, uWrap, vWrap): the cached one, or the file decoded now. */
	public static q a(String path, m minFilter, m magFilter, n uWrap, n vWrap) {
		q ref = textures.get(path);
		if (ref == null) {
			ref = new q(path, new l(com.badlogic.gdx.f.e.a(path)));
			textures.put(path, ref);
		}
		return ref;
	}
}
