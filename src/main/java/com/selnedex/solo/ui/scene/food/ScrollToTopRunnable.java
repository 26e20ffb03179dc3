/*
 * Scrolls the list forward by bottomOffset minus topOffset and marks the header TOP. It relies on
 * ListHeightAdjuster having set both offsets first.
 */
package com.selnedex.solo.ui.scene.food;

class ScrollToTopRunnable implements Runnable {
  final ListHeightAdjuster owner;

  ScrollToTopRunnable(ListHeightAdjuster listheightadjuster) {
    super();
    owner = listheightadjuster;
  }

  @Override
  public void run() {
    owner.activity.listView.smoothScrollBy(owner.activity.bottomOffset - owner.activity.topOffset, 0);
    owner.activity.headerPosition = "TOP";
  }
}
