/*
 * Activity with no content of its own: onCreate only runs the BaseActivity setup, and its page
 * name is null.
 */
package com.selnedex.solo.ui.notify;

import android.os.Bundle;

import com.selnedex.solo.ui.BaseActivity;

public class ClockAlarmActivity extends BaseActivity {

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

}
