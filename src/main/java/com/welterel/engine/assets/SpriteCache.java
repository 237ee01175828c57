/*
 * Caches libGDX TextureAtlas objects by name, creating each one from the internal file at the base
 * path plus the name on first request. loadSprite and getSprite both return the cached atlas and
 * create it when it is missing. disposeSprite disposes the atlas and drops it, so a later request
 * builds a fresh one.
 */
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
        TextureAtlas retValue = null;
        if (sprite == null) {
            retValue = null;
        } else {
            // Creation is not guarded, so a missing atlas file throws out of this call and leaves
            // the map unchanged.
            if (sprites.containsKey(sprite) == false) {
                sprites.put(sprite, new TextureAtlas(Gdx.files.internal(AssetPaths.getBasePath()+sprite)));
            }
            retValue = (TextureAtlas)sprites.get(sprite);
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
        } else if (sprites.containsKey(sprite)) {
            retValue = (TextureAtlas)sprites.get(sprite);
        } else {
            retValue = SpriteCache.loadSprite(sprite);
        }
        return retValue;
    }

    /**
     * 销毁精灵
     * param sprite 精灵名
     */
    public static void disposeSprite(String sprite) {
        if (sprite != null && sprites.containsKey(sprite)) {
            ((TextureAtlas)sprites.get(sprite)).dispose();
            sprites.remove(sprite);
        }
    }
}
