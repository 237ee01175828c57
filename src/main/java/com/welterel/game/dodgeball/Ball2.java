package com.welterel.game.dodgeball;

import com.welterel.display.Viewport;

public final class Ball2 {
	public static final com.badlogic.gdx.c.e size = new com.badlogic.gdx.c.e(60f, 55f);
	public static WeightedPicker chooser;
	 static {
		 chooser = null;
	 }
	public int type;
	public com.badlogic.gdx.c.d bounds;
	public com.badlogic.gdx.c.e position;
	public int counter;
	public Ball2(final int type, final float x) {
		this.type = 0;
		this.bounds = null;
		this.position = null;
		this.counter = 0;
		this.type = type;
		this.bounds = new com.badlogic.gdx.c.d(x, 360f, Ball2.size.a, Ball2.size.b);
		this.position = new com.badlogic.gdx.c.e(x, 360f);
	}
	
	public Ball2() {
		this.type = 0;
		this.bounds = null;
		this.position = null;
		this.counter = 0;
		this.type = (Integer)Ball2.chooser.pick();
		final float x = (float)(Viewport.random.nextInt(671) + 30);
		this.bounds = new com.badlogic.gdx.c.d(x, 360f, Ball2.size.a, Ball2.size.b);
		this.position = new com.badlogic.gdx.c.e(x, 360f);
	}
	
	public static void initChooser() {
		final com.badlogic.gdx.utils.a entries = new com.badlogic.gdx.utils.a();
		entries.a(new WeightedEntry(25, Integer.valueOf(0)));
		entries.a(new WeightedEntry(10, Integer.valueOf(5)));
		entries.a(new WeightedEntry(25, Integer.valueOf(2)));
		entries.a(new WeightedEntry(20, Integer.valueOf(4)));
		Ball2.chooser = new WeightedPicker(entries);
	}
}
