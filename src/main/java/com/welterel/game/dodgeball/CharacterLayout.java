/*
 * Keeps character and court positions as shared vectors and rectangles. initSlots fills the three
 * three-entry slot arrays with offsets that step down by about 60 per slot.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class CharacterLayout {
	public static final Vector2 bottomRightPos = new Vector2(650, 10);
	public static final Vector2 courtPos = new Vector2(132, 110);
	public static final Vector2 shadowPos = new Vector2(3, 50);
	public static final Vector2 originPos = new Vector2(0, 5);
	
	public static Vector2 originPos2 = new Vector2(0, 5);
	
	public static final Vector2 centerPos = new Vector2(225, 228);
	
	public static final Vector2 netPos = new Vector2(258, 41);
	
	// slot system - relative offsets for character slots
	public static final Vector2[] leftSlots = new Vector2[3];
	public static final Vector2[] middleSlots = new Vector2[3];
	public static final Vector2[] rightSlots = new Vector2[3];
	
	/**
	 * Rectangles take x, y, width, height. Both boxes are 80 by 45, and offsetPos's y of 45
	 * matches that height.
	 */
	public static Rectangle leftBounds = new Rectangle(25, 223, 80, 45);
	public static Rectangle rightBounds = new Rectangle(133, 223, 80, 45);
	
	public static final Vector2 offsetPos = new Vector2(0, 45);
	
	/**
	 * Every call stores new vectors in the slots, so references held elsewhere keep the old
	 * objects.
	 */
	public static void initSlots() {
		leftSlots[0] = new Vector2(12,164);	
		leftSlots[1] = new Vector2(12,104);	
		leftSlots[2] = new Vector2(12,43);	
		
		middleSlots[0] = new Vector2(5,205);		  
		middleSlots[1] = new Vector2(5,145);	  
		middleSlots[2] = new Vector2(5,85);		
		
		rightSlots[0] = new Vector2(20,220);		
		rightSlots[1] = new Vector2(20,160);	
		rightSlots[2] = new Vector2(20,100); 	
	}
}
