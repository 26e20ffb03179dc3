/*
 * Applies the result of a points fetch to PersonNumberActivity. On success it ends the refresh,
 * parses the details into AssetDetail items for the adapter, and saves the points and the lottery
 * cost. On failure it only ends the refresh.
 */
package com.selnedex.solo.ui.shop;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.selnedex.db.model.AssetDetail;
import com.selnedex.solo.business.EmptyResultListener;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.web.api.model.AccountPoints;

import java.util.List;

class PointsLoadCallback extends EmptyResultListener {

    /**
     * 获取个人积分
     */
    public void onPointsLoaded(AccountPoints acc) {
        refreshListener.activity.refreshListView.onRefreshComplete();
        // The details are first turned into text and then parsed as a JSON array of AssetDetail.
        String result = String.valueOf(acc.getDetails());
        List<AssetDetail> pointsList  = JSON.parseArray(result, AssetDetail.class);
        refreshListener.activity.pointsAdapter.updateItems(pointsList, acc.getPoints());
        // POINT is the value ExchangeClickListener later checks against the draw cost; for
        // example, 120 saved here lets a 10-point draw go ahead.
        PrefsUtils.putInt(refreshListener.activity.getApplicationContext(), "POINT", acc.getPoints());
        PrefsUtils.putInt(refreshListener.activity.getApplicationContext(), "COST" ,acc.getLotteryCost());
    }

    @Override
    public void onSuccess(Object result) {
        onPointsLoaded((AccountPoints) result);
    }

    @Override
    public void onFailure(String result) {
        Handler handle = new Handler();
        handle.post(new RefreshDoneTask(this));
        return;
    }

    PointsLoadCallback(PersonRefreshListener listener) {
        refreshListener = listener;
    }

    final PersonRefreshListener refreshListener;
}
