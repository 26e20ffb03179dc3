/*
 * Acts as a pass-through screen: it shows its layout, launches FaceActivity, then finishes itself
 * from a posted FinishRunnable.
 */
package com.selnedex.solo.ui.face;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

public class CenterActivity extends SwipeBackBaseActivity {

    @Override
    protected String getPageTitle() {
        return "刷脸中间页";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center);
        ActivityNavigator.startActivity(this, FaceActivity.class);
        // Posting defers finish() to a later turn of the main message loop, after onCreate has
        // returned.
        new Handler().post(new FinishRunnable(this));
    }

}
