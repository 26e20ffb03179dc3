/*
 * Loads the account points through the activity's PointsApi when the list is pulled down and hands
 * the result to PointsLoadCallback; pulling up does nothing.
 */
package com.selnedex.solo.ui.shop;

import com.selnedex.solo.commons.pullrefresh.PullRefreshListener;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;

class PersonRefreshListener implements PullRefreshListener {

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {}

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        activity.shopHelper.fetchAccountPoints(new PointsLoadCallback(this));
    }

    PersonRefreshListener(PersonNumberActivity activity) {
        this.activity = activity;
    }

    final PersonNumberActivity activity;
}
