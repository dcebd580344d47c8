/*
 * Receives a link intent and opens the main page first if the "boolean" extra is set. Then it
 * passes the intent's data string to RouterUtils.handlerJump and finishes without showing any
 * layout.
 */
package com.selmetia.ds.common.router;

import android.app.Activity;
import android.os.Bundle;

public class RouterCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isFromMobile = getIntent().getBooleanExtra("boolean", false);
        if (isFromMobile) {
            Router.getRouterApi().toMainActivity(this, 0);
        }
        RouterUtils.handlerJump(this, getIntent().getDataString());
        finish();
    }


}
