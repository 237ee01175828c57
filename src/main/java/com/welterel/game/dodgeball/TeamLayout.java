/*
 * Fixed layout for two seven-row team columns, A and B, with an icon column for B, plus one panel
 * and one panel icon per row. The arrays hold null until initTeamLayouts fills indices 0 to 6, and
 * MainLayout.initLayouts calls it first. These panel and icon arrays are separate from
 * PlayerLayout's arrays of the same names and sit 10 further left.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class TeamLayout {
	public static final Vector2[] teamAPositions = new Vector2[7];
	public static final Vector2 teamASize        = new Vector2(135, 40);
	public static final Vector2 teamABannerSize  = new Vector2(115, 160);
	
	public static final Vector2[] teamBPositions = new Vector2[7];
	public static final Vector2 teamBSize        = new Vector2(165, 40);
	public static final Vector2[] teamBIconPositions = new Vector2[7];
	
	/**
	 * Final arrays still allow their elements to be replaced, and the Vector2 and Rectangle
	 * objects in them are mutable and shared by every reader.
	 */
	public static final Rectangle[] teamPanelBounds = new Rectangle[7];
	public static final Vector2[] teamIconPositions = new Vector2[7];
	
	/**
	 * Rows step down 40 in y from row 0, so row 5 of team A is at 353 - 5*40 = 153. Each panel
	 * starts 25 right of and 9 above its team B position, giving (520+25, 353+9) = (545, 362). Its
	 * icon shares that x but sits 4 below.
	 */
	public static void initTeamLayouts() {
		teamAPositions[0] 				= new Vector2(360, 353);
		teamAPositions[1] 				= new Vector2(360, 313);
		teamAPositions[2] 				= new Vector2(360, 273);
		teamAPositions[3] 				= new Vector2(360, 233);
		teamAPositions[4] 				= new Vector2(360, 193);
		teamAPositions[5] 				= new Vector2(360, 153);
		teamAPositions[6] 				= new Vector2(360, 113);
		
		teamBPositions[0]         		= new Vector2(520, 353);
		teamBPositions[1]		  		= new Vector2(520, 313);
		teamBPositions[2]         		= new Vector2(520, 273);
		teamBPositions[3]         		= new Vector2(520, 233);
		teamBPositions[4]         		= new Vector2(520, 193);
		teamBPositions[5]         		= new Vector2(520, 153);
		teamBPositions[6]         		= new Vector2(520, 113);
		
		teamBIconPositions[0]        	= new Vector2(350, 351);
		teamBIconPositions[1]        	= new Vector2(350, 311);
		teamBIconPositions[2]        	= new Vector2(350, 271);
		teamBIconPositions[3]        	= new Vector2(350, 231);
		teamBIconPositions[4]        	= new Vector2(350, 191);
		teamBIconPositions[5]        	= new Vector2(350, 151);
		teamBIconPositions[6]        	= new Vector2(350, 111);
		
		teamPanelBounds[0]      		= new Rectangle(545,362,115,32);
		teamPanelBounds[1]      		= new Rectangle(545,322,115,32);
		teamPanelBounds[2]      		= new Rectangle(545,282,115,32);
		teamPanelBounds[3]      		= new Rectangle(545,242,115,32);
		teamPanelBounds[4]      		= new Rectangle(545,202,115,32);
		teamPanelBounds[5]      		= new Rectangle(545,162,115,32);
		teamPanelBounds[6]      		= new Rectangle(545,122,115,32);
		         
		teamIconPositions[0]    		= new Vector2(545,358);
		teamIconPositions[1]    		= new Vector2(545,318);
		teamIconPositions[2]    		= new Vector2(545,278);
		teamIconPositions[3]    		= new Vector2(545,238);
		teamIconPositions[4]    		= new Vector2(545,198);
		teamIconPositions[5]    		= new Vector2(545,158);
		teamIconPositions[6]    		= new Vector2(545,118);
	}
}
