package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.d;
import com.badlogic.gdx.c.e;

public final class TitleLayout2 {
	public final static e originPos = new e(0, 0);
	public final static e screenSize = new e(725, 430);
	
	public final static e smallButtonPos = new e(70, 45);
	
	public final static e logoPos = new e(130, 350);
	public final static e buttonPos = new e(60, 60);
	
	public final static e leftPanelPos = new e(40,350);
	public final static e rightButtonPos = new e(60,60);
	
	public final static e mascotPos = new e(730, 375);
	
	public final static e cornerPos = new e(40, 35);		
	
	/**
	 * These boxes are 32 by 21. leftOffset and rightOffset use 21, the same as the box height.
	 */
	public final static d leftBounds = new d(100, 330, 32, 21);
	public final static d rightBounds = new d(190, 330, 32, 21);
	
	public final static e leftOffset = new e(0, 21);
	public final static e rightOffset = new e(0, 21);
	
	public final static e arrowPos = new e(60, 65);
	/**
	 * The arguments may be fractional, as the 7.5f here shows.
	 */
	public final static e iconPos = new e(10, 7.5f);
	
	public final static e badgePos = new e(162, 162);
	public final static e tinyPos = new e(24, 33);
	
	/**
	 * The two panels split the width at x 400. Each spans 425 from y 55, reaching 480.
	 */
	public final static d leftPanelBounds = new d(0, 55, 400, 425);
	
	public final static e topRightPos = new e(695, 33);
	
	public final static d rightPanelBounds = new d(400, 55, 400, 425);
}
