/*
 * Holds fixed goal-area positions. ballStartPos repeats ButtonLayout's values in a separate
 * vector, so changing one leaves the other as it is.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class GoalLayout {
	public static final Vector2 originPos = new Vector2(0, 0);
	public static final Vector2 ballStartPos = new Vector2(94, 400);
	
	public static final Vector2 goalPos = new Vector2(650, 20);
	public static final Vector2 keeperPos = new Vector2(132, 110);
	public static final Vector2 pinPos = new Vector2(450, 20);
	
	public static final Vector2 netPos = new Vector2(120, 100);
}
