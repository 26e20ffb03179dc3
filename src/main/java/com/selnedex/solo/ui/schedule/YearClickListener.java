/*
 * Makes any clicked view act like the back key for the given YearActivity.
 */
package com.selnedex.solo.ui.schedule;

import android.view.View;

class YearClickListener implements View.OnClickListener {

    final YearActivity activity;

    YearClickListener(YearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
