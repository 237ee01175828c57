/*
 * Negative-button handler for the exit dialog. It dismisses the dialog and leaves the game
 * running, with no flush or save.
 */
package com.welterel.game.dodgeball.android;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener
{
	final DodgeBallAndroid activity;
	
	ExitCancelListener(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
