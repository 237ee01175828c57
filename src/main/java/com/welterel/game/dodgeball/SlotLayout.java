package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.d;
import com.badlogic.gdx.c.e;

/**
 * Item shop positions, one row per item. Rows are 40 apart on the y axis, running from 355 at the
 * top down to 115.
 */
public final class SlotLayout {
	public static final e bannerPos = new e(60, 130);
	public static final e logoPos = new e(148, 145);
	public static final e mascotPos = new e(95, 180);
	
	public static final e[] leftColumnSlots = new e[ItemShop.itemCount];
	public static final e wideButtonPos = new e(190, 40);
	public static final e[] rightColumnSlots = new e[ItemShop.itemCount];
	public static final e smallButtonPos = new e(165, 40);
	public static final e[] centerColumnSlots = new e[ItemShop.itemCount];
	public static final d[] rightColumnBounds = new d[ItemShop.itemCount];
	
	public static final d leftArrowBounds = new d(165, 150, 20, 40);
	public static final d rightArrowBounds = new d(225, 150, 20, 40);
	
	public static final e cursorPos = new e(19, 35);
	public static final e footerPos = new e(155, 267);
	
	// Fills the per-item slot arrays; lowerSlots only gets entries 2 to 5.
	public static void initSlots() {
		// initSlots must run before any slot array is read. It also needs ItemShop.itemCount to be
		// at least 7, or index 6 throws.
		leftColumnSlots[0] = new e(355, 355);
		leftColumnSlots[1] = new e(355, 315);
		leftColumnSlots[2] = new e(355, 275);
		leftColumnSlots[3] = new e(355, 235);
		leftColumnSlots[4] = new e(355, 195);
		leftColumnSlots[5] = new e(355, 155);
		leftColumnSlots[6] = new e(355, 115);
		
		rightColumnSlots[0] = new e(555, 355);
		rightColumnSlots[1] = new e(555, 315);
		rightColumnSlots[2] = new e(555, 275);
		rightColumnSlots[3] = new e(555, 235);
		rightColumnSlots[4] = new e(555, 195);
		rightColumnSlots[5] = new e(555, 155);
		rightColumnSlots[6] = new e(555, 115);
		
		centerColumnSlots[0] = new e(345, 354);
		centerColumnSlots[1] = new e(345, 314);
		centerColumnSlots[2] = new e(345, 274);
		centerColumnSlots[3] = new e(345, 234);
		centerColumnSlots[4] = new e(345, 194);
		centerColumnSlots[5] = new e(345, 154);
		centerColumnSlots[6] = new e(345, 114);
		
		// The top of each bound sits 8 above its right column slot. For row 0 that is 363 against
		// 355.
		rightColumnBounds[0] = new d(580, 363, 115, 32);
		rightColumnBounds[1] = new d(580, 323, 115, 32);
		rightColumnBounds[2] = new d(580, 283, 115, 32);
		rightColumnBounds[3] = new d(580, 243, 115, 32);
		rightColumnBounds[4] = new d(580, 203, 115, 32);
		rightColumnBounds[5] = new d(580, 163, 115, 32);
		rightColumnBounds[6] = new d(580, 123, 115, 32);
		
		lowerSlots[2] = new e(563, 280);
		lowerSlots[3] = new e(563, 240);
		lowerSlots[4] = new e(563, 200);
		lowerSlots[5] = new e(563, 160);
	}
	/**
	 * Entries 0, 1 and 6 stay null, so readers must skip those rows.
	 */
	public static final e[] lowerSlots = new e[ItemShop.itemCount];
}
