/*
 * Positive-button handler for payDialog5. It dismisses the dialog, then posts an empty message to
 * a new PayOption5Handler on the main looper, which performs the purchase after this click
 * returns.
 */
package com.welterel.game.dodgeball.android;

import android.content.DialogInterface;
import android.os.Looper;

final class PayOption5ConfirmListener implements DialogInterface.OnClickListener
{
	final DodgeBallAndroid activity;
	
	PayOption5ConfirmListener(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		final PayOption5Handler handler = new PayOption5Handler(this, Looper.getMainLooper());
		handler.sendEmptyMessage(0);
	}
}
