/*
 * Posted through runOnUiThread by onValue for code 1. It shows a new dialog built from exitDialog.
 */
package com.welterel.game.dodgeball.android;

final class ShowExitDialogTask implements Runnable
{
	final DodgeBallAndroid activity;
	
	ShowExitDialogTask(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		this.activity.exitDialog.show();
	}
}
