/*
 * Fixed screen layout for the enemy rows: shared sizes, plus per-row positions, icon positions and
 * panel bounds in arrays sized by BankShop.bankCount. initEnemyLayouts writes rows 0 to 5, so it
 * needs bankCount of at least six, and any slot above 5 stays null, as do all slots until it runs.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class EnemyLayout {
	public static final Vector2 enemyLeftSize     = new Vector2(60, 130);
	public static final Vector2 enemyRightSize 	= new Vector2(85, 210);
	
	public static final Vector2 enemyBannerSize   = new Vector2(185, 40);
	
	/**
	 * Unlike enemyPanelBounds this array reference is not final, so other code may swap in a whole
	 * new array.
	 */
	public static Vector2[] enemyRightPositions    = new Vector2[BankShop.bankCount];
	public static final Vector2 enemyCenterSize 	 = new Vector2(165, 40);
	
	public static Vector2[] enemyCenterPositions   = new Vector2[BankShop.bankCount];
	public static final Rectangle[] enemyPanelBounds = new Rectangle[BankShop.bankCount];
	
	public static Vector2[] enemyIconPositions     = new Vector2[BankShop.bankCount];
	
	/**
	 * Rows step down by 45 in y from 345, so row 2 is at 345 - 2*45 = 255 in both the center and
	 * right columns. Each icon sits 10 left of and 3 below its center point. Each panel starts 25
	 * right of and 8 above its right position, so row 0 gives (550+25, 345+8) = (575, 353).
	 */
	public static void initEnemyLayouts() {
		enemyCenterPositions[0] 		= new Vector2(355, 345);
		enemyCenterPositions[1] 		= new Vector2(355, 300);
		enemyCenterPositions[2] 		= new Vector2(355, 255);
		enemyCenterPositions[3] 		= new Vector2(355, 210);
		enemyCenterPositions[4] 		= new Vector2(355, 165);
		enemyCenterPositions[5] 		= new Vector2(355, 120);
		
		enemyRightPositions[0]         	= new Vector2(550, 345);
		enemyRightPositions[1]		  	= new Vector2(550, 300);
		enemyRightPositions[2]         	= new Vector2(550, 255);
		enemyRightPositions[3]         	= new Vector2(550, 210);
		enemyRightPositions[4]         	= new Vector2(550, 165);
		enemyRightPositions[5]         	= new Vector2(550, 120);
		
		enemyIconPositions[0]         	= new Vector2(345, 342);
		enemyIconPositions[1]         	= new Vector2(345, 297);
		enemyIconPositions[2]         	= new Vector2(345, 252);
		enemyIconPositions[3]         	= new Vector2(345, 207);
		enemyIconPositions[4]         	= new Vector2(345, 162);
		enemyIconPositions[5]         	= new Vector2(345, 117);
		
		enemyPanelBounds[0]    			= new Rectangle(575, 353, 115, 32);
		enemyPanelBounds[1]    			= new Rectangle(575, 308, 115, 32);
		enemyPanelBounds[2]    			= new Rectangle(575, 263, 115, 32);
		enemyPanelBounds[3]    			= new Rectangle(575, 218, 115, 32);
		enemyPanelBounds[4]    			= new Rectangle(575, 173, 115, 32);
		enemyPanelBounds[5]    			= new Rectangle(575, 128, 115, 32);
	}
}
