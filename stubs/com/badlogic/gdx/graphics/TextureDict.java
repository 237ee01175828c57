package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import java.util.HashMap;

/** Stand-in for old libGDX's TextureDict: textures cached by path. */
public final class TextureDict {
	static final HashMap<String, TextureRef> textures = new HashMap<>();

	/** The cached one, or the file decoded now. */
	public static TextureRef loadTexture(String path, Texture.TextureFilter minFilter, Texture.TextureFilter magFilter, Texture.TextureWrap uWrap, Texture.TextureWrap vWrap) {
		TextureRef ref = textures.get(path);
		if (ref == null) {
			ref = new TextureRef(path, new Texture(Gdx.files.internal(path)));
			textures.put(path, ref);
		}
		return ref;
	}
}
