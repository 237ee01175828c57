/*
 * Posted through runOnUiThread by onValue for code 4. It shows a new dialog built from payDialog2.
 */
package com.welterel.game.dodgeball.android;

final class ShowPayDialog2Task implements Runnable
{
	final DodgeBallAndroid activity;
	
	ShowPayDialog2Task(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.payDialog2.show();
	}
}
