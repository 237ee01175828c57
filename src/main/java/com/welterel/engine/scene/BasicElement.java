package com.welterel.engine.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** 场景基本元素 */
public class BasicElement extends SceneNode {

    // 0: 纹理文件句柄, 1: 精灵, 2: 纹理路径, 3: 素材表区域
    public int kind = 0;

    /**
     * Kinds 0 and 1 read texture or sprite; callers must set kind along with the field.
     */
    public FileHandle texture = null;
    public TextureRegion sprite = null;
    public String texturePath = null;

    public String sheetPath = null;
    public String regionName = null;
    public boolean indexed = false;
    public int frame = 0;

    /**
     * True draws at natural size at position; false scales into size.
     */
    public boolean visible2 = true;

    /**
     * 初始化元素基于文件
     * param name 元素名
     * param texture 纹理路径
     */
    public BasicElement(String name, String texture) {
        super(name);
        kind = 2;
        texturePath = texture;
    }
 
    /**
     * 初始化元素基于素材表/区域
     * param name 元素名
     * param sheetPath 素材表路径
     * param regionName 区域名
     */
    public BasicElement(String name, String sheetPath, String regionName) {
        super(name);
        kind = 3;

        this.sheetPath = sheetPath;
        this.regionName = regionName;
        indexed = false;
    }

    /**
     * 初始化处于索引状态的基于素材表/区域的元素
     * param name 元素名
     * param sheetPath 素材表路径
     * param regionName 区域名
     * param frame 帧
     */
    public BasicElement(String name, String sheetPath, String regionName, int frame) {
        super(name);
        kind = 3;

        this.sheetPath = sheetPath;
        this.regionName = regionName;
        this.frame = frame;
        // indexed makes render pass frame along with the region.
        indexed = true;
    }
}
