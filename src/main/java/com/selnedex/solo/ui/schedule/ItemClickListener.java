/*
 * Remembers the last tapped list row by storing its position as the tag of the day view's rotating
 * plus button.
 */
package com.selnedex.solo.ui.schedule;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final TodayActivity activity;

    ItemClickListener(TodayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p, View view, int position, long id) {
        activity.rotateButton.setTag(position);
    }
}
