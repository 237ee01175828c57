/*
 * Posted through runOnUiThread by onValue for code 6. It shows a new dialog built from payDialog4.
 */
package com.welterel.game.dodgeball.android;

final class ShowPayDialog4Task implements Runnable
{
	final DodgeBallAndroid activity;
	
	ShowPayDialog4Task(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.payDialog4.show();
	}
}
