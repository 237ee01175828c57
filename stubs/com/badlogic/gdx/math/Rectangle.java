package com.badlogic.gdx.math;

/** Stand-in for libGDX's Rectangle under its real name: the obfuscated c.d. */
public class Rectangle extends com.badlogic.gdx.c.d {
	public Rectangle(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
