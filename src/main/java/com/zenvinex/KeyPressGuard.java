package com.zenvinex;


import com.badlogic.gdx.InputProcessor;
import java.util.HashMap;

// Records key presses so that each one can be consumed within a short timeout
public final class KeyPressGuard implements InputProcessor {
	/**
	 * A press counts only if it is consumed within 300 ms of being recorded. After that it is
	 * dropped.
	 */
	private static int timeoutMillis = 300;
	private static HashMap pressTimes = new	HashMap();
	
	public static boolean consumeKey(int key)	{
		boolean result = false;
		if (pressTimes.containsKey(key)) {
			if (System.currentTimeMillis()> (Long)pressTimes.get(key)	+ timeoutMillis)	{
				//Too long ago, going to discard it
				pressTimes.remove(key);
				result = false;
			} else {
				// We allow continuous press on directional keys (DPAD left, right, up, down)
				if (key != 21 && key != 22 &&
					key != 19 && key != 20)	{
					pressTimes.remove(key);
				}				
				
				result	= true;
			}
		}
		return result;
	}
	
	/**
	 * This always clears the key, so one press gives exactly one action. Arrow keys are included.
	 */
	protected static boolean consumeKeyFully(int key)	{
		boolean result = false;
		if (pressTimes.containsKey(key)) {
			if (System.currentTimeMillis()	> (Long)pressTimes.get(key)	+ timeoutMillis)	{
				//Too long ago, going to discard it
				pressTimes.remove(key);
				result = false;
			} else {
				pressTimes.remove(key);
				result	= true;
			}
		}
		return result;
	}

	@Override
	public final boolean keyDown(int key) {
		// A repeated press overwrites the earlier time. The method always returns false.
		long now	= System.currentTimeMillis();
		pressTimes.put(key,	now);
		return false;
	}

}
