package com.zenvinex;

// Holder for settings that decide navigation flow
public final class NavFlags {
	/**
	 * When this is false, no arrow is drawn and ButtonCursor.update ignores every key, hotkeys
	 * included.
	 */
	public static boolean cursorVisible	=	true;
	/**
	 * When this is true, the title front menu adds a Task button.
	 */
	public static boolean altMenuLayout = false;
}
