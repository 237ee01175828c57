/*
 * Holds shop slot positions. Besides fixed vectors and rectangles, it keeps per-item arrays sized
 * by ItemShop.itemCount, which stay null until initSlots fills them with rows 40 apart.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class SlotLayout {
	public static final Vector2 bannerPos = new Vector2(60, 130);
	public static final Vector2 logoPos = new Vector2(148, 145);
	public static final Vector2 mascotPos = new Vector2(95, 180);
	
	/**
	 * initSlots writes indexes 0 to 6 of each column array. An itemCount below 7 therefore throws
	 * ArrayIndexOutOfBoundsException there, and entries past 6 stay null.
	 */
	public static final Vector2[] leftColumnSlots = new Vector2[ItemShop.itemCount];
	public static final Vector2 wideButtonPos = new Vector2(190, 40);
	public static final Vector2[] rightColumnSlots = new Vector2[ItemShop.itemCount];
	public static final Vector2 smallButtonPos = new Vector2(165, 40);
	public static final Vector2[] centerColumnSlots = new Vector2[ItemShop.itemCount];
	public static final Rectangle[] rightColumnBounds = new Rectangle[ItemShop.itemCount];
	
	/**
	 * Both arrow boxes are 20 by 40 at the same height, 60 apart in x.
	 */
	public static final Rectangle leftArrowBounds = new Rectangle(165, 150, 20, 40);
	public static final Rectangle rightArrowBounds = new Rectangle(225, 150, 20, 40);
	
	public static final Vector2 cursorPos = new Vector2(19, 35);
	public static final Vector2 footerPos = new Vector2(155, 267);
	
	// Fills the per-item slot arrays; lowerSlots only gets entries 2 to 5.
	public static void initSlots() {
		// Rows run from y 355 down to 115 in steps of 40. The centre column sits one lower, at 354
		// to 114.
		leftColumnSlots[0] = new Vector2(355, 355);
		leftColumnSlots[1] = new Vector2(355, 315);
		leftColumnSlots[2] = new Vector2(355, 275);
		leftColumnSlots[3] = new Vector2(355, 235);
		leftColumnSlots[4] = new Vector2(355, 195);
		leftColumnSlots[5] = new Vector2(355, 155);
		leftColumnSlots[6] = new Vector2(355, 115);
		
		rightColumnSlots[0] = new Vector2(555, 355);
		rightColumnSlots[1] = new Vector2(555, 315);
		rightColumnSlots[2] = new Vector2(555, 275);
		rightColumnSlots[3] = new Vector2(555, 235);
		rightColumnSlots[4] = new Vector2(555, 195);
		rightColumnSlots[5] = new Vector2(555, 155);
		rightColumnSlots[6] = new Vector2(555, 115);
		
		centerColumnSlots[0] = new Vector2(345, 354);
		centerColumnSlots[1] = new Vector2(345, 314);
		centerColumnSlots[2] = new Vector2(345, 274);
		centerColumnSlots[3] = new Vector2(345, 234);
		centerColumnSlots[4] = new Vector2(345, 194);
		centerColumnSlots[5] = new Vector2(345, 154);
		centerColumnSlots[6] = new Vector2(345, 114);
		
		// Each box starts at x 580 and sits 8 above its row, spanning 115 by 32. Row 0 at 355
		// therefore starts at 363.
		rightColumnBounds[0] = new Rectangle(580, 363, 115, 32);
		rightColumnBounds[1] = new Rectangle(580, 323, 115, 32);
		rightColumnBounds[2] = new Rectangle(580, 283, 115, 32);
		rightColumnBounds[3] = new Rectangle(580, 243, 115, 32);
		rightColumnBounds[4] = new Rectangle(580, 203, 115, 32);
		rightColumnBounds[5] = new Rectangle(580, 163, 115, 32);
		rightColumnBounds[6] = new Rectangle(580, 123, 115, 32);
		
		// Each lower slot sits 5 above the left column row of the same index, for example 280
		// against 275.
		lowerSlots[2] = new Vector2(563, 280);
		lowerSlots[3] = new Vector2(563, 240);
		lowerSlots[4] = new Vector2(563, 200);
		lowerSlots[5] = new Vector2(563, 160);
	}
	/**
	 * Static fields initialise in textual order when the class loads, so this array exists before
	 * any outside call to initSlots.
	 */
	public static final Vector2[] lowerSlots = new Vector2[ItemShop.itemCount];
}
