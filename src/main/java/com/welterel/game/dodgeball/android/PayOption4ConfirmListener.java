/*
 * Positive-button handler for payDialog4. It dismisses the dialog, then posts an empty message to
 * a new PayOption4Handler on the main looper, which performs the purchase after this click
 * returns.
 */
package com.welterel.game.dodgeball.android;

import android.content.DialogInterface;
import android.os.Looper;

final class PayOption4ConfirmListener implements DialogInterface.OnClickListener
{
	final DodgeBallAndroid activity;
	
	PayOption4ConfirmListener(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		final PayOption4Handler handler = new PayOption4Handler(this, Looper.getMainLooper());
		handler.sendEmptyMessage(0);
	}
}
