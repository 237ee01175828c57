/*
 * Posted through runOnUiThread by onValue for code 5. It shows a new dialog built from payDialog3.
 */
package com.welterel.game.dodgeball.android;

final class ShowPayDialog3Task implements Runnable
{
	final DodgeBallAndroid activity;
	
	ShowPayDialog3Task(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.payDialog3.show();
	}
}
