/*
 * Holds one dodgeball's state: size type, collision rectangle, position, horizontal speed and drop
 * distance. Each constructor sets bounds and position from the same start point, sizes the
 * rectangle with widthForType and heightForType, and leaves speedY at 0.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.display.Viewport;

public final class Ball
{
	public int type = 0;
	
	public Rectangle bounds = null;
	public Vector2 position = null;
	
	public float speedX = 0;
	public float speedY = 0;
	
	public float dropDistance = 0;
	
	public Ball()
	{
		// nextInt(4)+1 gives a type from 1 to 4.
		type = Viewport.random.nextInt(4)+1;
		
		// x runs from 30 to 680, since nextInt(651) yields 0 to 650.
		int x = Viewport.random.nextInt(651)+30;
		int y = 350;
		
		bounds = new Rectangle(x, y, widthForType(type), heightForType(type));
		position = new Vector2(x, y);
		
		// A type 2 ball is 40 wide, so its dropDistance is 740.
		dropDistance = 780f - bounds.width;
		
		// The magnitude falls in [2, 6); the coin flip below makes it negative about half the
		// time.
		speedX = (Viewport.random.nextFloat()*4f)+2f;
		if(Viewport.random.nextFloat() > 0.5f) speedX = -speedX;
	}
	
	public Ball(byte orange)
	{
		type = 4;
		bounds = new Rectangle(200, 350, widthForType(type), heightForType(type));
		position = new Vector2(200, 350);
		dropDistance = 780f - bounds.width;
		speedX = 3;
	}
	
	public Ball(int x)
	{
		type = 4;
		bounds = new Rectangle(x, 350, widthForType(type), heightForType(type));
		position = new Vector2(x, 350);
		dropDistance = 780f - bounds.width;
		
		speedX = (Viewport.random.nextFloat()*4f)+2f;
		if(Viewport.random.nextFloat() > 0.5f) speedX = -speedX;
	}
	
	private static int widthForType(int type)
	{
		switch(type)
		{
		case 1 : return 30;
		case 2 : return 40;
		case 3 : return 50;
		case 4 : return 60;
		}
		
		// Any type outside 1 to 4 falls back to a side of 30.
		return 30;
	}
	
	private static int heightForType(int type)
	{
		switch(type)
		{
		case 1 : return 30;
		case 2 : return 40;
		case 3 : return 50;
		case 4 : return 60;
		}
		
		return 30;
	}
}
