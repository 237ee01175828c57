/*
 * Runs on the main looper when PayOption4ConfirmListener posts its message. It sets payOption to
 * 4, then makes the purchase call with the activity, the app name and the option-4 product fields.
 */
package com.welterel.game.dodgeball.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welterel.game.dodgeball.ShopProducts;

final class PayOption4Handler extends Handler
{
	final PayOption4ConfirmListener confirmListener;
	
	PayOption4Handler(final PayOption4ConfirmListener confirmListener, final Looper looper) {
		super(looper);
		this.confirmListener = confirmListener;
	}
	
	@Override
	public final void handleMessage(final Message msg) {
		// Set before the call, so onActivityResult credits this option.
		DodgeBallAndroid.payOption = 4;
		// The price is divided by 100 in integer arithmetic before becoming text, so 250 would
		// give "2".
		com.egame.tvfee.i.a(this.confirmListener.activity, ShopProducts.productCodeB, this.confirmListener.activity.getString(R.string.app_name), ShopProducts.productId5, String.valueOf(ShopProducts.price4 / 100), ShopProducts.productCodeA, ShopProducts.label5);
	}
}
