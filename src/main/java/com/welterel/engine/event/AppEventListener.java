package com.welterel.engine.event;

import java.util.EventListener;

/** 应用程序事件侦听器 */
public interface AppEventListener extends EventListener {

    /**
     * 事件通知
     * param event （应用程序）事件
     */
	public void onEvent(AppEvent event);
}
