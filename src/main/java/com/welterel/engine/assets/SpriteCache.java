package com.welterel.engine.assets;

import com.badlogic.gdx.utils.f;

/** 精灵缓存 */
public final class SpriteCache {

    private static f sprites = new f();

    /**
     * 加载精灵的实例
     * param sprite 精灵名
     */
    public static com.badlogic.gdx.graphics.g2d.b loadSprite(String sprite) {
        // A null name gives null; otherwise the sprite is loaded once and kept until
        // disposeSprite.
        com.badlogic.gdx.graphics.g2d.b retValue = null;
        if (sprite == null) {
            retValue = null;
        } else {
            if (sprites.c(sprite) == false) {
                sprites.a(sprite, new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.f.e.a(AssetPaths.getBasePath()+sprite)));
            }
            retValue = (com.badlogic.gdx.graphics.g2d.b)sprites.a(sprite);
        }
        return retValue;
    }

    /**
     * 获得精灵的实例
     * param sprite 精灵名
     */
    public static com.badlogic.gdx.graphics.g2d.b getSprite(String sprite) {
        com.badlogic.gdx.graphics.g2d.b retValue = null;
        if (sprite == null) {
            retValue = null;
        } else if (sprites.c(sprite)) {
            retValue = (com.badlogic.gdx.graphics.g2d.b)sprites.a(sprite);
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
            ((com.badlogic.gdx.graphics.g2d.b)sprites.a(sprite)).a();
            // Removed after the call on it; the next getSprite or loadSprite loads it again.
            sprites.b(sprite);
        }
    }
}
