// Stand-in for the eGame TV billing SDK (com.egame.tvfee): not the real SDK; it never charges and never answers paid.
package com.egame.tvfee;

import android.app.Activity;
import android.content.Intent;

public class i {
    public static final int REQUEST_CODE = 0x7ee;

    /** Starts the stand-in pay activity for a result; the arguments are passed on as extras. */
    public static void a(Activity activity, String feeCode, String gameName, String productId,
                         String price, String code, String label) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class)
                .putExtra("feeCode", feeCode).putExtra("gameName", gameName)
                .putExtra("productId", productId).putExtra("price", price)
                .putExtra("code", code).putExtra("label", label), REQUEST_CODE);
    }
}
