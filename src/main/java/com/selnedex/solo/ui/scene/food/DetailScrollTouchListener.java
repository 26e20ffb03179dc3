/*
 * Snaps a detail screen between two header positions when a drag ends. The press stores the raw Y
 * in the activity, and the release compares against it to set canScroll. The map is then resized,
 * listView is scrolled by the gap between bottomOffset and topOffset, and the new headerPosition
 * is recorded.
 */
package com.selnedex.solo.ui.scene.food;

import android.view.MotionEvent;
import android.view.View;

class DetailScrollTouchListener implements View.OnTouchListener {
  final FoodDetailDescActivity activity;
  final int position;

  DetailScrollTouchListener(FoodDetailDescActivity activity1, int i) {
    super();
    activity = activity1;
    position = i;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionevent) {
    // 0 is ACTION_DOWN and 1 is ACTION_UP; every other action falls through untouched.
    switch (motionevent.getAction()) {
      case 0:
        activity.dragOffset = motionevent.getRawY();
        break;
      case 1:
        // A smaller raw Y on release means an upward drag, which snaps to TOP. A release at the
        // same Y leaves isFullscreen as it was and only sets canScroll opposite to headerPosition.
        if (activity.dragOffset > motionevent.getRawY()) {
          activity.canScroll = true;
          activity.isFullscreen = true;
        } else if (activity.dragOffset < motionevent.getRawY()) {
          activity.canScroll = false;
          activity.isFullscreen = true;
        }
        else if (activity.headerPosition.equals("TOP"))
          activity.canScroll = false;
        else
          activity.canScroll = true;
        if (activity.isFullscreen) {
          // Example: position 1000, bottomOffset 600, topOffset 100 gives map height 400 and a 500
          // px forward scroll; the other branch gives 900 and 500 px back.
          if (activity.canScroll) {
            activity.setMapHeight(position - activity.bottomOffset);
            activity.listView.smoothScrollBy(activity.bottomOffset - activity.topOffset, 0);
            activity.headerPosition = "TOP";
          }  else {
            activity.setMapHeight(position - activity.topOffset);
            activity.listView.smoothScrollBy(-(activity.bottomOffset) + activity.topOffset, 0);
            activity.headerPosition = "BOTTOM"; 
          }
        }
        activity.isFullscreen = false;
        break;
    }
    // Returning false leaves the event unconsumed.
    return false;
  }
}
