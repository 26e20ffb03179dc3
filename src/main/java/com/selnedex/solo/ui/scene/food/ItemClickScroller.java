/*
 * Toggles the detail list between its two header positions when list position 1 is tapped, and
 * clicks elsewhere do nothing.
 */
package com.selnedex.solo.ui.scene.food;

import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.commons.LogUtils;

class ItemClickScroller
        implements android.widget.AdapterView.OnItemClickListener {
    final FoodDetailDescActivity activity;

    ItemClickScroller(FoodDetailDescActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        switch (i) {
            default:
                break;

            case 1:
                LogUtils.debug("code1", "item被点击");
                // The scroll distances match those in DetailScrollTouchListener, which keeps
                // headerPosition in step with the real scroll offset.
                if (activity.headerPosition.equals("BOTTOM")) {
                    // Example: bottomOffset 600 and topOffset 100 scroll 500 px forward to TOP, or
                    // 500 px back to BOTTOM.
                    activity.listView.smoothScrollBy(activity.bottomOffset - activity.topOffset, 0);
                    activity.headerPosition = "TOP";
                } else {
                    activity.listView.smoothScrollBy(-(activity.bottomOffset) + activity.topOffset, 0);
                    activity.headerPosition = "BOTTOM";
                }
                break;
        }
    }
}
