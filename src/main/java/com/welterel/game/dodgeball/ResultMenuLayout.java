/*
 * Fixed positions and sizes for the result menu: two 184 by 96 buttons at x 308 that are 110 apart
 * in y, and two 55 by 55 icons at y 75 that are 107 apart in x.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class ResultMenuLayout {
	public static final Vector2 titlePos    	  		= new Vector2(255,40);
	public static final Vector2 menuPos 			    = new Vector2(308,255);
	public static final Vector2 menuButtonSize 		= new Vector2(184,96);
	
	public static final Vector2 creditsPos 	  		= new Vector2(308,145);
	public static final Vector2 creditsButtonSize 	= new Vector2(184,96);
	
	public static final Vector2 quitPos 	  		    = new Vector2(320,75);
	public static final Vector2 quitIconSize 			= new Vector2(55,55);
	
	public static final Vector2 restartPos 	  		= new Vector2(427,75);
	public static final Vector2 restartIconSize 		= new Vector2(55,55);

}
