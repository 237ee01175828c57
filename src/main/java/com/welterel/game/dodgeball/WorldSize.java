package com.welterel.game.dodgeball;

public final class WorldSize
{
	/**
	 * World size of 800 by 480.
	 */
	public static final com.badlogic.gdx.c.e worldSize = new com.badlogic.gdx.c.e(800f, 480f);
}
