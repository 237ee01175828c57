package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.InputProcessor;
import android.view.MotionEvent;
import com.badlogic.gdx.Input;
import java.util.HashSet;

/** Stand-in for libGDX's AndroidInput: the state of the view's touches and the activity's keys. */
public class AndroidInput implements Input {
	private static final int POINTERS = 20;
	private final int[] x = new int[POINTERS], y = new int[POINTERS];
	private final boolean[] touched = new boolean[POINTERS];
	private final HashSet<Integer> pressed = new HashSet<>();
	private InputProcessor processor;
	boolean catchBack;

	@Override
	public int getX() {
		return x[0];
	}

	@Override
	public int getX(int pointer) {
		return x[pointer];
	}

	@Override
	public int getY() {
		return y[0];
	}

	@Override
	public int getY(int pointer) {
		return y[pointer];
	}

	@Override
	public boolean isTouched() {
		for (boolean t : touched) if (t) return true;
		return false;
	}

	@Override
	public boolean isTouched(int pointer) {
		return touched[pointer];
	}

	@Override
	public boolean isKeyPressed(int keycode) {
		return pressed.contains(keycode);
	}

	@Override
	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}

	void touch(MotionEvent event) {
		int action = event.getActionMasked();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int id = event.getPointerId(i);
			if (id >= POINTERS) continue;
			x[id] = (int) event.getX(i);
			y[id] = (int) event.getY(i);
			touched[id] = !(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
					|| action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
		}
	}

	void key(int keycode, boolean down) {
		if (!down) {
			pressed.remove(keycode);
			return;
		}
		pressed.add(keycode);
		// The processor gets keyDown at once, inside the activity's key callback; libGDX queues
		// key events, keyUp included, and delivers them before the next render. Key releases here
		// reach no processor.
		if (processor != null) processor.keyDown(keycode);
	}
}
