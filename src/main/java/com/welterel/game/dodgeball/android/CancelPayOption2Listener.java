/*
 * Negative-button handler for payDialog2. It only dismisses the dialog, so no purchase starts and
 * payOption keeps its previous value.
 */
package com.welterel.game.dodgeball.android;

import android.content.DialogInterface;

final class CancelPayOption2Listener implements DialogInterface.OnClickListener
{
	final DodgeBallAndroid activity;
	
	CancelPayOption2Listener(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
