/*
 * Holds fixed screen positions and sizes. Several fields repeat values: (480, 10) appears in
 * topRightPos, topRightPos2 and topLeftPos, and (140, 85) in four panel fields, each a separate
 * vector.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class ScreenLayout {
	public static final Vector2 originPos = new Vector2(0, 0);
	public static final Rectangle panelBounds = new Rectangle(120, 30, 130, 35);
	public static final Vector2 iconPos = new Vector2(19, 24);
	public static final Vector2 topRightPos = new Vector2(480, 10);
	public static final Vector2 leftPanelPos = new Vector2(140, 85);
	public static final Vector2 topRightPos2 = new Vector2(480, 10);
	public static final Vector2 leftPanelPos2 = new Vector2(140, 85);
	public static final Vector2 topLeftPos = new Vector2(480, 10);
	public static final Vector2 topLeftPanelPos = new Vector2(140, 85);
	public static final Vector2 scorePos = new Vector2(450, 30);
	public static final Vector2 comboPos = new Vector2(120, 100);
	public static final Vector2 timerPos = new Vector2(630, 10);
	public static final Vector2 lifePanelPos = new Vector2(140, 85);
	public static final Vector2 menuPos = new Vector2(65, 130);
	/**
	 * The bottom row places four 127-wide slots at x 143, 278, 413 and 548. They are 135 apart,
	 * leaving a gap of 8 between neighbours: 143 + 127 = 270, then 278.
	 */
	public static final Vector2 bottomLeftPos = new Vector2(143, 423);
	/**
	 * The size fields are not final, so they can be replaced with new vectors while the positions
	 * cannot.
	 */
	public static Vector2 bottomLeftSize = new Vector2(127, 40);
	public static final Vector2 bottomMidPos = new Vector2(278, 423);
	public static Vector2 bottomMidSize = new Vector2(127, 40);
	public static final Vector2 bottomRightPos = new Vector2(413, 423);
	public static Vector2 bottomRightSize = new Vector2(127, 40);
	public static final Vector2 bottomEdgePos = new Vector2(548, 423);
	public static Vector2 bottomEdgeSize = new Vector2(127, 40);
}
