/*
 * Holds fixed positions and sizes for the title menu as public Vector2 constants; nothing in this
 * class changes them.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class TitleMenuLayout {
	public static final Vector2 originPos = new Vector2(0, 0);
	public static final Vector2 courtPos = new Vector2(90, 300);
	
	/**
	 * The board spots form two rows. The row at y 130 has x 370, 420, 510, 600 and 650; the row at
	 * y 10 has x 370, 510 and 650.
	 */
	public static final Vector2 rightBoardPos = new Vector2(650, 130);
	public static final Vector2 leftBoardPos = new Vector2(420, 130);
	/**
	 * All six playerPos fields hold (132, 110), each as a separate instance.
	 */
	public static final Vector2 playerPos = new Vector2(132, 110);
	
	public static final Vector2 bottomRightPos = new Vector2(650, 10);
	public static final Vector2 playerPos2 = new Vector2(132, 110);
	
	public static final Vector2 rightPlayerPos = new Vector2(510, 130);
	public static final Vector2 farRightPos = new Vector2(600, 130);
	public static final Vector2 playerPos3 = new Vector2(132, 110);
	
	/**
	 * This row is 120 below the y 130 row and shares its x values 370, 510 and 650, without the
	 * 420 and 600 columns.
	 */
	public static final Vector2 bottomMidPos = new Vector2(510, 10);
	public static final Vector2 playerPos4 = new Vector2(132, 110);
	
	public static final Vector2 bottomPos = new Vector2(370, 10);
	public static final Vector2 playerPos5 = new Vector2(132, 110);
	
	public static final Vector2 topMidPos = new Vector2(370, 130);
	public static final Vector2 playerPos6 = new Vector2(132, 110);
	
	/**
	 * Both corner boxes are 55 square and sit 65 apart on y, at 415 and 350. That leaves a gap of
	 * 10.
	 */
	public static final Vector2 cornerPos = new Vector2(735, 415);
	public static final Vector2 cornerSize = new Vector2(55, 55);
	
	public static final Vector2 cornerPos2 = new Vector2(735, 350);
	public static final Vector2 cornerSize2 = new Vector2(55, 55);
}
