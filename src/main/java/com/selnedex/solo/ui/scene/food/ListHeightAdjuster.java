/*
 * On the first pre-draw of a view, measures the rows of the activity's listView to set
 * bottomOffset and topOffset. It then resizes headerView to fill the remaining height and posts
 * ScrollToTopRunnable, which scrolls the list to TOP.
 */
package com.selnedex.solo.ui.scene.food;

import android.os.Handler;
import android.view.View;

import com.selnedex.solo.commons.OnFirstPreDrawListener;

class ListHeightAdjuster extends OnFirstPreDrawListener {
  final FoodDetailDescActivity activity;
  final View headerView;
  final int height;

  ListHeightAdjuster(FoodDetailDescActivity activity1, View view, View view1, int i) {
    super(view);
    activity = activity1;
    headerView = view1;
    height = i;
  }

  @Override
  public void onFirstPreDraw() {
    // Index 0 is skipped. bottomOffset uses +=, so it adds to whatever value it already held.
    for (int j = 1; j < activity.listView.getChildCount(); j++) {
      View view = activity.listView.getChildAt(j);
      activity.bottomOffset += view.getHeight();
    }
    View view1 = activity.listView.getChildAt(1);
    activity.topOffset = view1.getHeight();
    android.widget.AbsListView.LayoutParams layoutparams = (android.widget.AbsListView.LayoutParams)headerView.getLayoutParams();
    // Example: height 1000 with rows 1 to 3 at 100, 200 and 300 gives bottomOffset 600, topOffset
    // 100 and header 900.
    activity.headerHeight = height - activity.topOffset;
    layoutparams.height = activity.headerHeight;
    headerView.setLayoutParams(layoutparams);
    // Posting defers the scroll until after this pass, so the new header height has been applied
    // when it runs.
    new Handler().postDelayed(new ScrollToTopRunnable(this), 0);
  }
}
