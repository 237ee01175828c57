/*
 * Posted through runOnUiThread by onValue for code 3. It shows a new dialog built from payDialog1.
 */
package com.welterel.game.dodgeball.android;

final class ShowPayDialog1Task implements Runnable
{
	final DodgeBallAndroid activity;
	
	ShowPayDialog1Task(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.payDialog1.show();
	}
}
