package com.welterel.game.dodgeball;

import com.badlogic.gdx.c.d;
import com.badlogic.gdx.c.e;

public final class CharacterLayout {
	public static final e bottomRightPos = new e(650, 10);
	public static final e courtPos = new e(132, 110);
	public static final e shadowPos = new e(3, 50);
	public static final e originPos = new e(0, 5);
	
	/**
	 * Unlike originPos, this field is not final and can be reassigned.
	 */
	public static e originPos2 = new e(0, 5);
	
	public static final e centerPos = new e(225, 228);
	
	public static final e netPos = new e(258, 41);
	
	// slot system - relative offsets for character slots
	public static final e[] leftSlots = new e[3];
	public static final e[] middleSlots = new e[3];
	public static final e[] rightSlots = new e[3];
	
	/**
	 * Both bounds are mutable and 80 wide, starting at x 25 and 133, with 28 between them.
	 * offsetPos uses 45, their height.
	 */
	public static d leftBounds = new d(25, 223, 80, 45);
	public static d rightBounds = new d(133, 223, 80, 45);
	
	public static final e offsetPos = new e(0, 45);
	
	/**
	 * Must run before the slot arrays are read. Until then every entry is null.
	 */
	public static void initSlots() {
		leftSlots[0] = new e(12,164);	
		leftSlots[1] = new e(12,104);	
		leftSlots[2] = new e(12,43);	
		
		middleSlots[0] = new e(5,205);		  
		middleSlots[1] = new e(5,145);	  
		middleSlots[2] = new e(5,85);		
		
		rightSlots[0] = new e(20,220);		
		rightSlots[1] = new e(20,160);	
		rightSlots[2] = new e(20,100); 	
	}
}
