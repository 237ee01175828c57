package com.badlogic.gdx;

/** Stand-in for libGDX's Input (type of Gdx.input and Gdx.d). Coordinates are screen pixels, top-left origin. */
public interface Input {
	/** getX() of pointer 0. */
	int a();

	/** getX(pointer). */
	int a(int pointer);

	/** getY() of pointer 0. */
	int b();

	/** getY(pointer). */
	int b(int pointer);

	/** isTouched(): any pointer down. */
	boolean c();

	/** isTouched(pointer). */
	boolean c(int pointer);

	/** isKeyPressed(keycode). */
	boolean d(int keycode);

	void setInputProcessor(InputProcessor processor);

	/** When true, BACK goes to the game only; otherwise it also reaches the activity (which finishes). */
	void setCatchBackKey(boolean catchBack);

	/** Stand-in for Input.Keys (Android key codes). */
	final class Keys {
		public static final int LEFT = 21;
		public static final int RIGHT = 22;
	}
}
