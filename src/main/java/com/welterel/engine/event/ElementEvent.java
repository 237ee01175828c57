package com.welterel.engine.event;

import com.welterel.engine.scene.SceneStage;

/** 元素事件 */
public class ElementEvent extends AppEvent {

    public SceneStage stage = null;
    public String elementName = null;

    /**
     * 初始化元素事件
     * param source 来源对象
     * param code 事件代码
     * param stage 来源场景
     * param name 元素名称
     */
    public ElementEvent(Object source, int code, SceneStage stage, String name) {
        super(source, code);
        // Stage and name let a listener look the element up again through findElement.
        this.stage = stage;
        elementName = name;
    }
}
