/*
 * Holds fixed screen positions as shared Vector2 constants. final fixes the references, not the
 * coordinates, which any caller can still change.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class ButtonLayout {
	public static final Vector2 originPos = new Vector2(0, 0);
	
	public static final Vector2 ballStartPos = new Vector2(94, 400);
	
	public static final Vector2 smallPos = new Vector2(10, 10);
	public static final Vector2 shadowPos = new Vector2(110, 90);
}
