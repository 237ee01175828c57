// Stand-in for the eGame TV billing SDK's pay activity: it always answers unpaid (isPay=false) and finishes.
package com.egame.tvfee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("isPay", false));
        finish();
    }
}
