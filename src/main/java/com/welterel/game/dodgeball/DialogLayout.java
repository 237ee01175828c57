/*
 * Holds four fixed Vector2 positions for a dialog's title, menu, button and footer.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;

public final class DialogLayout {
	public static final Vector2 titlePos = new Vector2(217, 112);
	public static final Vector2 menuPos = new Vector2(339, 150);
	public static final Vector2 buttonPos = new Vector2(120, 95);
	public static final Vector2 footerPos = new Vector2(240, 245);
}
