/*
 * Posted through runOnUiThread by onValue for code 2. It shows a new dialog built from payDialog0.
 */
package com.welterel.game.dodgeball.android;

final class ShowPayDialog0Task implements Runnable
{
	final DodgeBallAndroid activity;
	
	ShowPayDialog0Task(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.payDialog0.show();
	}
}
