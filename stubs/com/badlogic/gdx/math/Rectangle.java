package com.badlogic.gdx.math;

/** Stand-in for libGDX's Rectangle: a, b, c, d are x, y, width, height. */
public class Rectangle {
	public float a, b, c, d;

	public Rectangle(float x, float y, float width, float height) {
		a = x;
		b = y;
		c = width;
		d = height;
	}
}
