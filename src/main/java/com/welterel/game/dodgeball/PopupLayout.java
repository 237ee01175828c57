package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.e;

public final class PopupLayout {
	public static final e lifeBarPos = new e(217, 127);
	
	public static final e scorePos = new e(247, 300);
	public static final e timerPos = new e(322, 270);
	public static final e comboPos = new e(267, 160);
	
	/**
	 * coinPos and shieldPos hold the same values, (120, 100), as separate instances.
	 */
	public static final e coinPos = new e(120, 100);
	public static final e bonusPos = new e(411, 160);
	public static final e shieldPos = new e(120, 100);
}
