/*
 * Base scene node that holds a name, draw order, flags, position, size and owning stage; nodes
 * compare by zOrder.
 */
package com.welterel.engine.scene;

import com.badlogic.gdx.math.Vector2;

/** 场景节点 */
public class SceneNode implements Comparable {

    public String name = null;
    public int zOrder = 0;
    public boolean visible = true;
    public boolean active = true;

    public Vector2 position = new Vector2();
    public Vector2 size = new Vector2();

    public SceneStage owner = null;

    /**
     * @param name 初始化场景节点元素名
     */
    public SceneNode(String name) {
        this.name = name;
    }

    /**
     * @param other 要比较的场景节点
     * @return ZOrder小于其他节点时为″-1″，相等时为″0″，大于或其他节点为空时为″1″
     */
    @Override
    public int compareTo(Object other) {
        SceneNode node = (SceneNode) other;
        // A null other yields 1. A zOrder of 3 against 5 yields -1, 5 against 5 yields 0, and a
        // non-SceneNode argument fails the cast.
        return (node == null || zOrder > node.zOrder ? 1 : zOrder < node.zOrder ? -1 : 0);
    }
}
