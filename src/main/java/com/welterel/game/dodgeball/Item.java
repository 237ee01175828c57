/*
 * Holds one falling pickup: a type, collision bounds and position that both start at y 360, and a
 * counter. The no-argument constructor draws the type from the shared chooser, so initChooser has
 * to have run first.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.display.Viewport;

public final class Item {
	public static final Vector2 size = new Vector2(60f, 55f);
	public static WeightedPicker chooser;
	 static {
		 chooser = null;
	 }
	public int type;
	public Rectangle bounds;
	public Vector2 position;
	public int counter;
	public Item(final int type, final float x) {
		this.type = 0;
		this.bounds = null;
		this.position = null;
		this.counter = 0;
		this.type = type;
		this.bounds = new Rectangle(x, 360f, Item.size.a, Item.size.b);
		this.position = new Vector2(x, 360f);
	}
	
	public Item() {
		this.type = 0;
		this.bounds = null;
		this.position = null;
		this.counter = 0;
		this.type = (Integer)Item.chooser.pick();
		// nextInt(671) gives 0 to 670, so x runs from 30 to 700, and the 60-wide box ends at most
		// at 760.
		final float x = (float)(Viewport.random.nextInt(671) + 30);
		this.bounds = new Rectangle(x, 360f, Item.size.a, Item.size.b);
		this.position = new Vector2(x, 360f);
	}
	
	/**
	 * Four entries: types 0, 5, 2 and 4 with weights 25, 10, 25 and 20, which add up to 80.
	 */
	public static void initChooser() {
		final Array entries = new Array();
		entries.a(new WeightedEntry(25, Integer.valueOf(0)));
		entries.a(new WeightedEntry(10, Integer.valueOf(5)));
		entries.a(new WeightedEntry(25, Integer.valueOf(2)));
		entries.a(new WeightedEntry(20, Integer.valueOf(4)));
		Item.chooser = new WeightedPicker(entries);
	}
}
