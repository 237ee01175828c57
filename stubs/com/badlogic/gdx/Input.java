package com.badlogic.gdx;

/** Stand-in for libGDX's Input (type of Gdx.input). Coordinates are screen pixels, top-left origin. */
public interface Input {
	/** Of pointer 0. */
	int getX();

	int getX(int pointer);

	/** Of pointer 0. */
	int getY();

	int getY(int pointer);

	/** Any pointer down. */
	boolean isTouched();

	boolean isTouched(int pointer);

	boolean isKeyPressed(int keycode);

	void setInputProcessor(InputProcessor processor);

	/** When true, BACK goes to the game only; otherwise it also reaches the activity (which finishes). */
	void setCatchBackKey(boolean catchBack);

	/** Stand-in for Input.Keys (Android key codes). */
	final class Keys {
		public static final int LEFT = 21;
		public static final int RIGHT = 22;
	}
}
