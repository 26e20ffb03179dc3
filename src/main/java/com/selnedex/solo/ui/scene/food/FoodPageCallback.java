/*
 * Tracks the page last requested for the food list and applies fetch results to the adapter. Page
 * 0 replaces the items and later pages append.
 */
package com.selnedex.solo.ui.scene.food;

import com.selnedex.solo.business.EmptyResultListener;

import java.util.List;

class FoodPageCallback extends EmptyResultListener {
    final FoodListFragment fragment;
    private int page;

    public FoodPageCallback(FoodListFragment foodlistfragment, int i) {
        super();
        fragment = foodlistfragment;
        page = i;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int i) {
        page = i;
    }

    @Override
    public void onSuccess(Object obj) {
        showFoods((List) obj);
    }

    @Override
    public void onFailure(String s) {
        // Stops the pull indicator even on failure.
        fragment.refreshListView.onRefreshComplete();
        // Rolls back the increment made by a pull-up, so a failed page 3 leaves page at 2 and the
        // next pull-up asks for 3 again.
        page = -1 + page;
    }


    public void showFoods(List nearbyDeals) {
        // Called before the items change so the pull indicator stops in either branch.
        fragment.refreshListView.onRefreshComplete();
        if (page == 0) {
            fragment.foodAdapter.setItems(nearbyDeals);
        } else {
            fragment.foodAdapter.addItems(nearbyDeals);
        }
    }
}
