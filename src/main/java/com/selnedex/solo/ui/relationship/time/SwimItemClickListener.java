/*
 * Opens SwimActivity for the tapped swim in TimeActivity's list and sets isFromMe to true, so that
 * screen's finish skips vote and storage handling.
 */
package com.selnedex.solo.ui.relationship.time;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.relationship.swim.SwimActivity;

class SwimItemClickListener implements AdapterView.OnItemClickListener {
    final TimeActivity activity;

    SwimItemClickListener(TimeActivity timeactivity) {
        activity = timeactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The adapter index is one less than the list position, so position 1 reads item 0.
        SwimBean swim = (SwimBean) activity.swimAdapter.getItem(i - 1);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromMe", true);
        bundle.putSerializable("OBJ", swim);
        ActivityNavigator.start(activity, SwimActivity.class, bundle);
    }
}
