/*
 * Four fixed 100 by 100 rectangles, plus initLayouts, which runs six layout init methods in a set
 * order.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;

public final class MainLayout {
	public static final Rectangle topLeftRect = new Rectangle(100, 100, 100, 100);
	public static final Rectangle topRightRect = new Rectangle(600, 100, 100, 100);
	public static final Rectangle bottomLeftRect = new Rectangle(400, 300, 100, 100);
	public static final Rectangle bottomRightRect = new Rectangle(600, 300, 100, 100);
	
	/**
	 * Fills the arrays of TeamLayout, PlayerLayout, EnemyLayout and BallSizes, which hold null
	 * until then, so it must run before any code reads them.
	 */
	public static void initLayouts() {
		TeamLayout.initTeamLayouts();
		SlotLayout.initSlots();
		PlayerLayout.initPlayerLayouts();
		EnemyLayout.initEnemyLayouts();
		CharacterLayout.initSlots();
		BallSizes.initBallSizes();
	}
}
