package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.e;

/**
 * Every offset except nudgeOffset is negative on both axes. Some use half units, for example
 * -17.5.
 */
public final class OffsetLayout {
	public final static e bigOffset = new e(-20, -17.5f);
	public final static e hugeOffset = new e(-35, -37.5f);
	
	public final static e smallOffset = new e(-9, -13);
	public final static e mediumOffset = new e(-13, -17);
	
	public final static e labelOffset = new e(-16, -22);
	
	public final static e wideOffset = new e(-19, -26);
	public final static e iconOffset = new e(-13, -14);
	public final static e tinyOffset = new e(-5, -4);
	
	public final static e nudgeOffset = new e(6, -20);
}
