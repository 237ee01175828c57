package com.welterel.game.dodgeball.android;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final DodgeBallAndroid activity;
	
	ExitConfirmListener(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		System.exit(0);
	}
}
