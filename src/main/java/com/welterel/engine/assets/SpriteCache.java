package com.welterel.engine.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;

/** 精灵缓存 */
public final class SpriteCache {

    private static ObjectMap sprites = new ObjectMap();

    /**
     * 加载精灵的实例
     * param sprite 精灵名
     */
    public static TextureAtlas loadSprite(String sprite) {
        // A null name gives null; otherwise the sprite is loaded once and kept until
        // disposeSprite.
        TextureAtlas retValue = null;
        if (sprite == null) {
            retValue = null;
        } else {
            if (sprites.c(sprite) == false) {
                sprites.a(sprite, new TextureAtlas(Gdx.files.internal(AssetPaths.getBasePath()+sprite)));
            }
            retValue = (TextureAtlas)sprites.a(sprite);
        }
        return retValue;
    }

    /**
     * 获得精灵的实例
     * param sprite 精灵名
     */
    public static TextureAtlas getSprite(String sprite) {
        TextureAtlas retValue = null;
        if (sprite == null) {
            retValue = null;
        } else if (sprites.c(sprite)) {
            retValue = (TextureAtlas)sprites.a(sprite);
        } else {
            // loadSprite adds it to the cache, so both methods share one instance per name.
            retValue = SpriteCache.loadSprite(sprite);
        }
        return retValue;
    }

    /**
     * 销毁精灵
     * param sprite 精灵名
     */
    public static void disposeSprite(String sprite) {
        if (sprite != null && sprites.c(sprite)) {
            ((TextureAtlas)sprites.a(sprite)).dispose();
            // Removed after the call on it; the next getSprite or loadSprite loads it again.
            sprites.b(sprite);
        }
    }
}
