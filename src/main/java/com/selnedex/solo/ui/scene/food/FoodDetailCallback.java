/*
 * Feeds the result of a deals fetch into FoodDetailFragment. Success and failure both mark the
 * data ready and call showDataIfReady.
 */
package com.selnedex.solo.ui.scene.food;

import com.selnedex.solo.business.EmptyResultListener;
import com.selnedex.solo.commons.LogUtils;

import java.util.List;

class FoodDetailCallback extends EmptyResultListener {
    final FoodDetailFragment fragment;

    FoodDetailCallback(FoodDetailFragment fooddetailfragment) {
        super();
        fragment = fooddetailfragment;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast to List unchecked; a non-list result throws here.
        storeFoods((List) obj);
    }

    @Override
    public void onFailure(String s) {
        // A failure stores a null list instead of leaving the fragment waiting, so pages can still
        // open.
        super.onFailure(s);
        fragment.dataReady = true;
        fragment.foodList = null;
        fragment.showDataIfReady();
    }

    public void storeFoods(List nearbyDeals) {
        LogUtils.debug("objs", (new StringBuilder()).append("").append(nearbyDeals).toString());
        fragment.dataReady = true;
        fragment.foodList = nearbyDeals;
        fragment.showDataIfReady();
    }
}
