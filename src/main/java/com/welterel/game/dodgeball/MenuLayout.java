/*
 * Fixed sizes and positions for the menu screen. goalPosition is the only non-final field, so code
 * may replace it; it starts 240 above playerStart in y.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class MenuLayout {
	public static final Vector2 playerStart 		= new Vector2(132, 240);
	public static Vector2 goalPosition 			= new Vector2(132, 480);
	public static final Vector2 bannerSize        = new Vector2(182, 160);
	public static final Vector2 titleSize 		= new Vector2(87, 41);
	/**
	 * Holds the same 184 by 96 value as buttonSize2 and buttonSize4, but each is its own Vector2.
	 */
	public static final Vector2 buttonSize 		= new Vector2(184, 96);
	
	public static final Vector2 labelSize 		= new Vector2(306, 41);
	public static final Vector2 buttonSize2 		= new Vector2(184, 96);
	
	public static final Vector2 buttonSize3 		= new Vector2(523, 41);
	public static final Vector2 buttonSize4 		= new Vector2(184, 96);
	
	public static final Rectangle panelBounds 	    = new Rectangle(396, 174, 192, 42);
	/**
	 * Its y of 42 equals the height of panelBounds.
	 */
	public static final Vector2 offsetBelow 		= new Vector2(0, 42);
}
