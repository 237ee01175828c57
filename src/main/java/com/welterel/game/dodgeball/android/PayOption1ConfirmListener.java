/*
 * Positive-button handler for payDialog1. It dismisses the dialog, then posts an empty message to
 * a new PayOption1Handler on the main looper, which performs the purchase after this click
 * returns.
 */
package com.welterel.game.dodgeball.android;

import android.content.DialogInterface;
import android.os.Looper;

final class PayOption1ConfirmListener implements DialogInterface.OnClickListener
{
	final DodgeBallAndroid activity;
	
	PayOption1ConfirmListener(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		final PayOption1Handler handler = new PayOption1Handler(this, Looper.getMainLooper());
		handler.sendEmptyMessage(0);
	}
}
