/*
 * Holds fixed popup positions. coinPos and shieldPos share the values (120, 100) but are separate
 * vectors, so changing one does not move the other.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class PopupLayout {
	public static final Vector2 lifeBarPos = new Vector2(217, 127);
	
	public static final Vector2 scorePos = new Vector2(247, 300);
	public static final Vector2 timerPos = new Vector2(322, 270);
	public static final Vector2 comboPos = new Vector2(267, 160);
	
	public static final Vector2 coinPos = new Vector2(120, 100);
	public static final Vector2 bonusPos = new Vector2(411, 160);
	public static final Vector2 shieldPos = new Vector2(120, 100);
}
