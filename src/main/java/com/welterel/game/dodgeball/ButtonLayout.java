package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.e;

public final class ButtonLayout {
	public static final e originPos = new e(0, 0);
	
	/**
	 * Same values as GoalLayout.ballStartPos, but kept as a separate instance.
	 */
	public static final e ballStartPos = new e(94, 400);
	
	public static final e smallPos = new e(10, 10);
	public static final e shadowPos = new e(110, 90);
}
