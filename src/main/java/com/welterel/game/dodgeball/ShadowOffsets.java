/*
 * Fixed x and y shifts keyed by head, body, arm, leg, kick, throw, ball, shadow and name. Every y
 * is negative, nameOffset is the only one with a positive x, and bodyOffset has the largest values
 * at (-35, -37.5).
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class ShadowOffsets {
	public static final Vector2 headOffset    = new Vector2(-20f, -17.5f);
	public static final Vector2 bodyOffset    = new Vector2(-35f, -37.5f);
	public static final Vector2 armOffset     = new Vector2(-9f,  -13.0f);
	public static final Vector2 legOffset     = new Vector2(-13f, -17.0f);
	public static final Vector2 kickOffset    = new Vector2(-16f, -22.0f);
	public static final Vector2 throwOffset   = new Vector2(-19f, -26.0f);
	public static final Vector2 ballOffset    = new Vector2(-13f, -14.0f);
	public static final Vector2 shadowOffset  = new Vector2(-5f,  -4.0f);
	public static final Vector2 nameOffset    = new Vector2(6f,   -20.0f);
}
