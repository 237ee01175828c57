package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.e;

public final class DialogLayout {
	public static final e titlePos = new e(217, 112);
	public static final e menuPos = new e(339, 150);
	public static final e buttonPos = new e(120, 95);
	public static final e footerPos = new e(240, 245);
}
