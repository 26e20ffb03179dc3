/*
 * Turns pull gestures on the food list into page fetches, using the fragment's shared foodCallback
 * to count pages.
 */
package com.selnedex.solo.ui.scene.food;

import com.selnedex.solo.commons.pullrefresh.PullRefreshListener;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;

class FoodRefreshListener implements PullRefreshListener {
    final FoodListFragment fragment;

    FoodRefreshListener(FoodListFragment foodlistfragment) {
        super();
        fragment = foodlistfragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pulltorefreshbase) {
        // The page is set before fetching so the callback replaces the list instead of appending.
        fragment.foodCallback.setPage(0);
        fragment.dataLoader.fetchDeals(0, false, fragment.foodCallback);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pulltorefreshbase) {
        // Example: page 2 becomes 3, and page 3 is fetched and appended.
        int i = 1 + fragment.foodCallback.getPage();
        fragment.foodCallback.setPage(i);
        fragment.dataLoader.fetchDeals(i, false, fragment.foodCallback);
    }
}
