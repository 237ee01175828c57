/*
 * Holds one static path prefix that the asset caches join onto requested asset names.
 */
package com.welterel.engine.assets;

/** 资产路径 */
public final class AssetPaths {

    private static String basePath = "";

    public static String getBasePath() { return basePath; }
}
