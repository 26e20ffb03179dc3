/*
 * Ends the points list refresh after a failed load; PointsLoadCallback posts it through a Handler.
 */
package com.selnedex.solo.ui.shop;

class RefreshDoneTask implements Runnable {

    @Override
    public void run() {
        callback.refreshListener.activity.refreshListView.onRefreshComplete();
    }

    RefreshDoneTask(PointsLoadCallback callback) {
        this.callback = callback;
    }

    final PointsLoadCallback callback;
}
