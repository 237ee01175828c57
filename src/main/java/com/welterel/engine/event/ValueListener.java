package com.welterel.engine.event;

import java.util.EventListener;

/** 值侦听器 */
public interface ValueListener extends EventListener {
	
    /**  
     * 事件通知
     * param value 值
     */
	public void onValue(int value);
}
