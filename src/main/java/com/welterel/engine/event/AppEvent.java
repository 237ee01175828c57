package com.welterel.engine.event;

import java.util.EventObject;

/** 应用程序事件 */
public class AppEvent extends EventObject {

    public int code = 0;

    /**
     * 初始化事件
     * param source 来源对象
     * param code 事件代码
     */
    public AppEvent(Object source, int code) {
        super(source);
        // Listeners branch on this code to tell event kinds apart.
        this.code = code;
    }
}
