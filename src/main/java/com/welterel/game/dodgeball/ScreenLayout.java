package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.d;
import com.badlogic.gdx.c.e;

/**
 * Fixed screen positions. Several fields hold equal values but are separate instances.
 */
public final class ScreenLayout {
	public static final e originPos = new e(0, 0);
	public static final d panelBounds = new d(120, 30, 130, 35);
	public static final e iconPos = new e(19, 24);
	public static final e topRightPos = new e(480, 10);
	public static final e leftPanelPos = new e(140, 85);
	public static final e topRightPos2 = new e(480, 10);
	public static final e leftPanelPos2 = new e(140, 85);
	public static final e topLeftPos = new e(480, 10);
	public static final e topLeftPanelPos = new e(140, 85);
	public static final e scorePos = new e(450, 30);
	public static final e comboPos = new e(120, 100);
	public static final e timerPos = new e(630, 10);
	public static final e lifePanelPos = new e(140, 85);
	public static final e menuPos = new e(65, 130);
	/**
	 * The bottom row starts at 143, 278, 413 and 548, which is 135 apart. At 127 wide, that leaves
	 * a gap of 8.
	 */
	public static final e bottomLeftPos = new e(143, 423);
	/**
	 * The four size fields are not final and can be reassigned.
	 */
	public static e bottomLeftSize = new e(127, 40);
	public static final e bottomMidPos = new e(278, 423);
	public static e bottomMidSize = new e(127, 40);
	public static final e bottomRightPos = new e(413, 423);
	public static e bottomRightSize = new e(127, 40);
	public static final e bottomEdgePos = new e(548, 423);
	public static e bottomEdgeSize = new e(127, 40);
}
