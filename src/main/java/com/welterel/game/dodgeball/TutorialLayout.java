/*
 * Holds fixed tutorial screen positions and hit boxes. screenSize gives a 725 by 430 area.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class TutorialLayout {
	public final static Vector2 originPos = new Vector2(0, 0);
	public final static Vector2 screenSize = new Vector2(725, 430);
	
	public final static Vector2 smallButtonPos = new Vector2(70, 45);
	
	public final static Vector2 logoPos = new Vector2(130, 350);
	public final static Vector2 buttonPos = new Vector2(60, 60);
	
	public final static Vector2 leftPanelPos = new Vector2(40,350);
	public final static Vector2 rightButtonPos = new Vector2(60,60);
	
	public final static Vector2 mascotPos = new Vector2(730, 375);
	
	public final static Vector2 cornerPos = new Vector2(40, 35);		
	
	/**
	 * Two 32 by 21 boxes at the same height, with their left edges 90 apart.
	 */
	public final static Rectangle leftBounds = new Rectangle(100, 330, 32, 21);
	public final static Rectangle rightBounds = new Rectangle(190, 330, 32, 21);
	
	/**
	 * The y of 21 in both offsets equals the height of the boxes above.
	 */
	public final static Vector2 leftOffset = new Vector2(0, 21);
	public final static Vector2 rightOffset = new Vector2(0, 21);
	
	public final static Vector2 arrowPos = new Vector2(60, 65);
	public final static Vector2 iconPos = new Vector2(10, 7.5f);
	
	public final static Vector2 badgePos = new Vector2(162, 162);
	public final static Vector2 tinyPos = new Vector2(24, 33);
	
	/**
	 * The two panel boxes are each 400 wide starting at y 55. They meet at x 400 and together span
	 * 0 to 800.
	 */
	public final static Rectangle leftPanelBounds = new Rectangle(0, 55, 400, 425);
	
	public final static Vector2 topRightPos = new Vector2(695, 33);
	
	public final static Rectangle rightPanelBounds = new Rectangle(400, 55, 400, 425);
}
