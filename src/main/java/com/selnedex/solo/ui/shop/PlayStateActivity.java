/*
 * Shows a static rules screen from its layout, with the play-state string as its title and a
 * slide-out animation when leaving.
 */
package com.selnedex.solo.ui.shop;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

/**
 * 玩法说明
 *
 */
public class PlayStateActivity extends SwipeBackBaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Comes after super.onBackPressed so the right-sliding exit animation applies to this
        // finish.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected String getTitleText() {

        return getString(R.string.play_state);
    }

    @Override
    protected boolean isShowTitleBar() {

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_state);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitleText(R.string.play_state);
    }
}
