package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.e;

public final class CourtLayout2 {
	public static final e originPos = new e(0, 0);
	public static final e courtPos = new e(90, 300);
	
	public static final e rightBoardPos = new e(650, 130);
	public static final e leftBoardPos = new e(420, 130);
	/**
	 * All six playerPos fields hold (132, 110), each as a separate instance.
	 */
	public static final e playerPos = new e(132, 110);
	
	public static final e bottomRightPos = new e(650, 10);
	public static final e playerPos2 = new e(132, 110);
	
	public static final e rightPlayerPos = new e(510, 130);
	public static final e farRightPos = new e(600, 130);
	public static final e playerPos3 = new e(132, 110);
	
	public static final e bottomMidPos = new e(510, 10);
	public static final e playerPos4 = new e(132, 110);
	
	public static final e bottomPos = new e(370, 10);
	public static final e playerPos5 = new e(132, 110);
	
	public static final e topMidPos = new e(370, 130);
	public static final e playerPos6 = new e(132, 110);
	
	/**
	 * Both corner boxes are 55 square and sit 65 apart on y, at 415 and 350. That leaves a gap of
	 * 10.
	 */
	public static final e cornerPos = new e(735, 415);
	public static final e cornerSize = new e(55, 55);
	
	public static final e cornerPos2 = new e(735, 350);
	public static final e cornerSize2 = new e(55, 55);
}
