/*
 * Reports the touch state of an AMap map to its activity as the gesture proceeds.
 */
package com.selnedex.solo.ui.scene.food;

import android.view.MotionEvent;

import com.amap.api.maps2d.AMap;

class MapTouchListener implements AMap.OnMapTouchListener {
  final FoodDetailDescActivity activity;

  MapTouchListener(FoodDetailDescActivity activity1) {
    super();
    activity = activity1;
  }

  @Override
  public void onTouch(MotionEvent motionevent) {
    switch (motionevent.getAction()) {
      default:
        break;

      // 0, 2 and 4 are down, move and outside, and 1 is up. Any other action value, such as
      // cancel, leaves the state unchanged.
      case 0:
      case 2:
      case 4:
        activity.setMapInteracting(false);
        break;

      case 1:
        activity.setMapInteracting(true);
        break;
    }
  }
}
