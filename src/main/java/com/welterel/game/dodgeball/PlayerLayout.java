/*
 * Fixed layout for a seven-row team list with left, right and center columns, plus one panel and
 * one icon per row. The seven-element arrays hold null until initPlayerLayouts fills every index
 * from 0 to 6, while the size vectors can be used at once. Its panel and icon arrays are separate
 * from TeamLayout's arrays of the same names.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class PlayerLayout {
	public static final Vector2 leftPlayerSize  = new Vector2(65, 130);
	public static final Vector2 rightPlayerSize = new Vector2(110, 160);
	
	public static final Vector2[] leftTeamPositions = new Vector2[7];
	public static final Vector2 ballBoxSize = new Vector2(170, 40);
	
	public static final Vector2[] rightTeamPositions = new Vector2[7];
	public static final Vector2 centerBoxSize = new Vector2(165, 40);
	
	public static final Vector2[] centerTeamPositions = new Vector2[7];
	
	/**
	 * These arrays are final only as references, so their elements can still be reassigned. Each
	 * Vector2 is mutable, so a caller that changes one moves that row for every reader.
	 */
	public static final Rectangle[] teamPanelBounds = new Rectangle[7];
	public static final Vector2[] teamIconPositions = new Vector2[7];
	
	/**
	 * Each column steps down 40 in y per row from its row-0 value, so row 3 of the left column is
	 * at 353 - 3*40 = 233. Panels start 25 right of and 8 above the right column, giving (530+25,
	 * 353+8) = (555, 361). Icons share the panel x but sit 2 lower.
	 */
	public static void initPlayerLayouts() {
		leftTeamPositions[0] 			= new Vector2(360, 353);
		leftTeamPositions[1] 			= new Vector2(360, 313);
		leftTeamPositions[2] 			= new Vector2(360, 273);
		leftTeamPositions[3] 			= new Vector2(360, 233);
		leftTeamPositions[4] 			= new Vector2(360, 193);
		leftTeamPositions[5] 			= new Vector2(360, 153);
		leftTeamPositions[6] 			= new Vector2(360, 113);
		
		rightTeamPositions[0]         	= new Vector2(530, 353);
		rightTeamPositions[1]		  	= new Vector2(530, 313);
		rightTeamPositions[2]         	= new Vector2(530, 273);
		rightTeamPositions[3]         	= new Vector2(530, 233);
		rightTeamPositions[4]         	= new Vector2(530, 193);
		rightTeamPositions[5]         	= new Vector2(530, 153);
		rightTeamPositions[6]         	= new Vector2(530, 113);
		
		centerTeamPositions[0]        	= new Vector2(354, 351);
		centerTeamPositions[1]        	= new Vector2(354, 311);
		centerTeamPositions[2]        	= new Vector2(354, 271);
		centerTeamPositions[3]        	= new Vector2(354, 231);
		centerTeamPositions[4]        	= new Vector2(354, 191);
		centerTeamPositions[5]        	= new Vector2(354, 151);
		centerTeamPositions[6]        	= new Vector2(354, 111);
		        
		teamPanelBounds[0]      		= new Rectangle(555,361,115,32);
		teamPanelBounds[1]      		= new Rectangle(555,321,115,32);
		teamPanelBounds[2]      		= new Rectangle(555,281,115,32);
		teamPanelBounds[3]      		= new Rectangle(555,241,115,32);
		teamPanelBounds[4]      		= new Rectangle(555,201,115,32);
		teamPanelBounds[5]      		= new Rectangle(555,161,115,32);
		teamPanelBounds[6]      		= new Rectangle(555,121,115,32);
		         
		teamIconPositions[0]    		= new Vector2(555,359);
		teamIconPositions[1]    		= new Vector2(555,319);
		teamIconPositions[2]    		= new Vector2(555,279);
		teamIconPositions[3]    		= new Vector2(555,239);
		teamIconPositions[4]    		= new Vector2(555,199);
		teamIconPositions[5]    		= new Vector2(555,159);
		teamIconPositions[6]    		= new Vector2(555,119);
	}
}
