/*
 * Three fixed court positions that share one 120 by 100 size, courtSize. courtCenterPos sits
 * highest, at y 280.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class SetDialogLayout {
	public static final Vector2 courtLeftPos        = new Vector2(217, 127);
	public static final Vector2 courtCenterPos      = new Vector2(247, 280.0f);
	public static final Vector2 courtRightPos       = new Vector2(339, 160);
	
	public static final Vector2 courtSize 		  = new Vector2(120, 100);
}
