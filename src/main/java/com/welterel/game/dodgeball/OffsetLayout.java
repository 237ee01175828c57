/*
 * Holds fixed offset vectors. Every one has a negative y, and all but nudgeOffset also have a
 * negative x. hugeOffset reaches furthest, at (-35, -37.5).
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class OffsetLayout {
	public final static Vector2 bigOffset = new Vector2(-20, -17.5f);
	public final static Vector2 hugeOffset = new Vector2(-35, -37.5f);
	
	public final static Vector2 smallOffset = new Vector2(-9, -13);
	public final static Vector2 mediumOffset = new Vector2(-13, -17);
	
	public final static Vector2 labelOffset = new Vector2(-16, -22);
	
	public final static Vector2 wideOffset = new Vector2(-19, -26);
	public final static Vector2 iconOffset = new Vector2(-13, -14);
	public final static Vector2 tinyOffset = new Vector2(-5, -4);
	
	public final static Vector2 nudgeOffset = new Vector2(6, -20);
}
