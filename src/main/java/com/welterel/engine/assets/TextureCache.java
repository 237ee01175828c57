package com.welterel.engine.assets;

import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.q;
import com.badlogic.gdx.utils.f;

/** 纹理缓存 */
public final class TextureCache {
	
    private static f textures = new f();

    /**
     * 加载贴图实例
     * param texture 贴图名
     */
    public static l loadTexture(String texture) {
        l retValue = null;
        if (texture == null) {
            retValue = null;
        } else {
            if (textures.c(texture) == false) {
                // Keyed by the bare name; the path built from it includes the base path, with
                // Linear and Repeat settings.
                textures.a(texture, p.a(AssetPaths.getBasePath() + texture, m.Linear, m.Linear, n.Repeat, n.Repeat));
            }
            q cacheValue = (q)textures.a(texture);
            // Callers get the result of c() on the cached q, never the q itself.
            retValue = cacheValue.c();
        }
        return retValue;
    }

    /**
     * 获取贴图实例
     * param texture 贴图名
     */
    public static l getTexture(String texture) {
        l retValue = null;
        if (texture == null) {
            retValue = null;
        } else if (textures.c(texture)) {
            q cacheValue = (q)textures.a(texture);
            retValue = cacheValue.c();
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
        if (texture != null && textures.c(texture)) {
            ((q)textures.a(texture)).b();
            // After removal, the next getTexture or loadTexture builds a fresh entry.
            textures.b(texture);
        }
    }
}
