/*
 * Caches textures by name as references obtained from TextureDict, each loaded with linear
 * filtering and repeat wrapping on both axes. loadTexture and getTexture return the texture held
 * by the cached reference and load it first when it is missing. disposeTexture unloads the
 * reference and then forgets the name, so the next request loads it again.
 */
package com.welterel.engine.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureDict;
import com.badlogic.gdx.graphics.TextureRef;
import com.badlogic.gdx.utils.ObjectMap;

/** 纹理缓存 */
public final class TextureCache {
	
    private static ObjectMap textures = new ObjectMap();

    /**
     * 加载贴图实例
     * param texture 贴图名
     */
    public static Texture loadTexture(String texture) {
        Texture retValue = null;
        if (texture == null) {
            retValue = null;
        } else {
            if (textures.containsKey(texture) == false) {
                textures.put(texture, TextureDict.loadTexture(AssetPaths.getBasePath() + texture, Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat));
            }
            // The map holds TextureRef entries, not textures, so every lookup returns the
            // reference's get() result.
            TextureRef cacheValue = (TextureRef)textures.get(texture);
            retValue = cacheValue.get();
        }
        return retValue;
    }

    /**
     * 获取贴图实例
     * param texture 贴图名
     */
    public static Texture getTexture(String texture) {
        Texture retValue = null;
        if (texture == null) {
            retValue = null;
        } else if (textures.containsKey(texture)) {
            TextureRef cacheValue = (TextureRef)textures.get(texture);
            retValue = cacheValue.get();
        } else {
            retValue = TextureCache.loadTexture(texture);
        }
        return retValue;
    }

    /**
     * 销毁贴图实例
     * param texture 贴图名
     */
    public static void disposeTexture(String texture) {
        if (texture != null && textures.containsKey(texture)) {
            ((TextureRef)textures.get(texture)).unload();
            textures.remove(texture);
        }
    }
}
