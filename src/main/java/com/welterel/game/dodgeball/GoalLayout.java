package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.e;

public final class GoalLayout {
	public static final e originPos = new e(0, 0);
	/**
	 * Matches ButtonLayout.ballStartPos. Editing one value here leaves the other unchanged.
	 */
	public static final e ballStartPos = new e(94, 400);
	
	public static final e goalPos = new e(650, 20);
	public static final e keeperPos = new e(132, 110);
	public static final e pinPos = new e(450, 20);
	
	public static final e netPos = new e(120, 100);
}
