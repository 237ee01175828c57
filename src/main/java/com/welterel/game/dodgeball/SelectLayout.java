/*
 * Fixed layout for the selection screen: two side-by-side panels, a row of three buttons between
 * two arrows, and sizes for the icons, portraits and cursor.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class SelectLayout {
	public static final Vector2 originPoint 			= new Vector2(0, 0);
	public static final Vector2 zeroOffset 			= new Vector2(0, 0);
	
	public static final Vector2 logoPosition 			= new Vector2(315,180);
	public static final Vector2 backgroundSize 		= new Vector2(741, 423);
	public static final Vector2 iconSize 				= new Vector2(56, 56);
	public static final Vector2 portraitSize          = new Vector2(162,162);
	
	public static final Vector2 cursorSize			= new Vector2(24,33);
	/**
	 * Together with rightPanelBounds it splits x from 0 to 800 at 400, and both panels run 425
	 * high from y 55.
	 */
	public static final Rectangle leftPanelBounds  	    = new Rectangle(0,55,400,425);
	public static final Vector2 rightCursorPos 	    = new Vector2(695,33);
	public static final Rectangle rightPanelBounds 		= new Rectangle(400,55,400,425);
	
	/**
	 * The 32-high arrows start 3 lower than the 25-high buttons, so their centers nearly line up:
	 * 437 + 16 = 453 against 440 + 12.5 = 452.5. The buttons start 150 and then 152 apart in x.
	 */
	public static final Rectangle leftArrowBounds  		= new Rectangle(96,437,45,32);
	public static final Rectangle firstButtonBounds  	= new Rectangle(215,440,125,25);
	public static final Rectangle secondButtonBounds   	= new Rectangle(365,440,125,25);
	public static final Rectangle thirdButtonBounds    	= new Rectangle(517,440,125,25);
	public static final Rectangle rightArrowBounds  	= new Rectangle(675,437,45,32);
	public static final Vector2 titleOffset  		    = new Vector2(0,25);
	public static final Vector2 subtitleOffset 		= new Vector2(0,26);
	public static final Vector2 topRightPos 			= new Vector2(730,375);
	public static final Vector2 topLeftPos 			= new Vector2(650,375);
	public static final Vector2 smallIconSize 		= new Vector2(40,35); 
}
