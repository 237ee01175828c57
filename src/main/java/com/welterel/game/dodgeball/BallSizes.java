/*
 * Holds the ball's center point and a table of seven ball sizes. The table entries stay null until
 * initBallSizes fills all seven indices, so it must run before any size is read.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class BallSizes {
	public static final Vector2 ballCenter = new Vector2(60, 65);
	public static final Vector2 ballSizes[] = new Vector2[7];
	
	public static void initBallSizes() {
		ballSizes[0] = new Vector2(10, 7.5f);
		ballSizes[1] = new Vector2(15, 17.5f);
		ballSizes[2] = new Vector2(15, 12.5f);
		ballSizes[3] = new Vector2(15, 12.5f);
		ballSizes[4] = new Vector2(15, 10);
		ballSizes[5] = new Vector2(17.5f, 15);
		ballSizes[6] = new Vector2(15, 12.5f);
	}
}
