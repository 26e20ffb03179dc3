/*
 * Maps pull gestures onto loading: pull-down calls loadData(true) to restart from page 1, and
 * pull-up calls loadData(false) for the next page.
 */
package com.selnedex.solo.ui.schedule.explore;

import com.selnedex.solo.commons.pullrefresh.PullRefreshListener;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;

class ExploreRefreshListener implements PullRefreshListener {

    final ExploreListFragment fragment;

    ExploreRefreshListener(ExploreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        fragment.loadData(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        fragment.loadData(false);
    }
}
