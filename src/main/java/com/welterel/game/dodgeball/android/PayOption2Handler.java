/*
 * Runs on the main looper when PayOption2ConfirmListener posts its message. It sets payOption to
 * 2, then makes the purchase call with the activity, the app name and the option-2 product fields.
 */
package com.welterel.game.dodgeball.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welterel.game.dodgeball.ShopProducts;

final class PayOption2Handler extends Handler
{
	final PayOption2ConfirmListener confirmListener;
	
	PayOption2Handler(final PayOption2ConfirmListener confirmListener, final Looper looper) {
		super(looper);
		this.confirmListener = confirmListener;
	}
	
	@Override
	public final void handleMessage(final Message msg) {
		// Set before the call, so onActivityResult credits this option.
		DodgeBallAndroid.payOption = 2;
		// The price is divided by 100 in integer arithmetic before becoming text, so 250 would
		// give "2".
		com.egame.tvfee.i.a(this.confirmListener.activity, ShopProducts.productCodeB, this.confirmListener.activity.getString(R.string.app_name), ShopProducts.productId3, String.valueOf(ShopProducts.price2 / 100), ShopProducts.productCodeA, ShopProducts.label3);
	}
}
