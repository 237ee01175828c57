/*
 * Fixed score bar position and box size, plus three vectors that are all zero. Each field is a
 * separate Vector2, even where the values match.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class ScoreLayout {
	public static final Vector2 resultOrigin    = new Vector2(0, 0);
	public static final Vector2 resultOffset    = new Vector2(0, 0);
	
	public static final Vector2 scoreBarPos     = new Vector2(600, 15);
	public static final Vector2 scoreBoxSize    = new Vector2(184,96);
	
	public static final Vector2 zeroPos    	  = new Vector2(0,0);
}
