/*
 * Event carrying up to four score values, each possibly null, always tagged with the fixed code
 * 1000.
 */
package com.welterel.engine.event;

/** 分数事件 */
public final class ScoreEvent extends AppEvent {

    /**
     * Boxed, so null marks a value that was not supplied.
     */
    public Integer primary = null;
    public Integer secondary = null;
    public Integer tertiary = null;
    public Integer quaternary = null;

    public ScoreEvent(AppEventListener source, Integer first, Integer second, Integer third, Integer fourth) {
        super(source, 1000);
        primary = first;
        secondary = second;
        tertiary = third;
        quaternary = fourth;
    }
}
