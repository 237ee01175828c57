package com.welterel.engine.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** 
 * 场景状态图元素
 * @usage 具有悬停效果的点击按钮图形 
 * */
public class StateElement extends SceneNode {

    // 0: 纹理文件句柄, 1: 精灵, 2: 纹理路径, 3: 素材表区域
    public int kind = 0;

    /**
     * When true, render draws the pressed look while visible is false; only the five-argument
     * constructor sets it.
     */
    public boolean hasOverlay = false;

    public FileHandle idleTexture = null;
    public FileHandle hoverTexture = null;
    public FileHandle pressedTexture = null;

    public TextureRegion idleSprite = null;
    public TextureRegion hoverSprite = null;
    public TextureRegion pressedSprite = null;

    public String idlePath = null;
    public String hoverPath = null;
    public String pressedPath = null;

    public String sheetPath = null;
    public String regionName = null;
    public String hoverRegion = null;
    public String activeRegion = null;

    /**
     * Grid elements choose frames within regionName; other elements switch between named regions.
     */
    public boolean isGrid = false;
    public int idleFrame = 0;
    public int hoverFrame = 0;
    public int pressedFrame = 0;

    //States
    public boolean hovered = false;

    /**
     * Both are played through AudioCache, which skips them while muteSound is set.
     */
    public String hoverSound = null;
    public String clickSound = null;

    /**
     * 初始化基于网格素材表的有效元素
     * param name 元素名
     * param sheetPath 素材表路径
     * param regionName 区域名称（素材表）
     * param idleFrame 未使用帧
     * param hoverFrame 悬停帧
     */
    public StateElement(String name, String sheetPath, String regionName, int idleFrame, int hoverFrame) {
        super(name);
        // Every constructor here uses kind 3; the other kinds need their fields assigned directly.
        kind = 3;

        this.sheetPath = sheetPath;
        this.regionName = regionName;

        // pressedFrame stays 0 here, since this constructor takes no pressed frame.
        this.idleFrame = idleFrame;
        this.hoverFrame = hoverFrame;

        isGrid = true;
    }

    /**
     * 初始化基于素材表区域的元素
     * param name 元素名
     * param sheetPath 素材表路径
     * param idleRegion 未使用的区域
     * param hoverRegion 悬停的区域
     */
    public StateElement(String name, String sheetPath, String idleRegion, String hoverRegion) {
        super(name);
        kind = 3;

        this.sheetPath = sheetPath;
        this.regionName = idleRegion;
        this.hoverRegion = hoverRegion;

        isGrid = false;
    }

    /**
     * 初始化带有按下状态的素材表区域元素
     * 
     * param name 元素名
     * param texPath 素材表路径
     * param idlePath 未使用的区域
     * param hoverPath 悬停的区域
     * param pressedTex 按下的区域
     */
    public StateElement(String name, String texPath, String idlePath, String hoverPath, String pressedTex) {
        super(name);
        kind = 3;

        this.sheetPath = texPath;
        this.regionName = idlePath;
        this.hoverRegion = hoverPath;

        isGrid = false;
        this.activeRegion = pressedTex;
        this.hasOverlay = true;
    }
}
