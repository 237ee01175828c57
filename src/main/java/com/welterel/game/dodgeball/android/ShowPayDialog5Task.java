/*
 * Posted through runOnUiThread by onValue for code 7. It shows a new dialog built from payDialog5.
 */
package com.welterel.game.dodgeball.android;

final class ShowPayDialog5Task implements Runnable
{
	final DodgeBallAndroid activity;
	
	ShowPayDialog5Task(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.payDialog5.show();
	}
}
