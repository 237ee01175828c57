/*
 * Defines the fixed 800 by 480 world size as one shared Vector2.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class WorldSize
{
	public static final Vector2 worldSize = new Vector2(800f, 480f);
}
