/*
 * Fixed HUD coordinates for two player icons and their badges. Both icons are 60 by 60, and the
 * two 32 by 21 badges share y 330 and sit 90 apart in x.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class HudLayout {
	public static final Vector2 leftPlayerPos   = new Vector2(130, 350);
	public static final Vector2 leftIconSize    = new Vector2(60, 60);
	
	public static final Vector2 rightPlayerPos  = new Vector2(40, 350);
	public static final Vector2 rightIconSize   = new Vector2(60, 60);
	
	public static final Rectangle leftBadgeBounds  = new Rectangle(100, 330, 32, 21);
	public static final Rectangle rightBadgeBounds = new Rectangle(190, 330, 32, 21);
}
