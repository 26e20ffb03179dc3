/*
 * Starts a refresh of Index1_5Fragment when its view is clicked and no load is marked in progress.
 * It tags the main image as loading, starts the flipper and stamps lastRefreshTime. It then either
 * reuses the list cached for the current hour or asks the fragment for a fresh scene.
 */
package com.selnedex.solo.ui.index;

import android.view.View;

import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;

import java.util.List;
import java.util.Map;

class RefreshClickListener implements View.OnClickListener {
    final Index1_5Fragment owner;

    RefreshClickListener(Index1_5Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        LogUtils.log("click", "onClick");
        if(tag == null || !tag.equals(Index1_5Fragment.IvFlag.loading.ordinal())) {
            // SoloListLoader later compares the main image's tag with the loading ordinal to
            // decide whether to open the scene or stop.
            this.owner.mainImage.setTag(Index1_5Fragment.IvFlag.loading.ordinal());
            this.owner.flipper.start();
            // Start point for the two-second minimum that SoloListLoader enforces before opening
            // the scene.
            this.owner.lastRefreshTime = System.currentTimeMillis();
            // The key changes only once an hour, so one cached list serves every click within the
            // same clock hour.
            String hourKey = DateUtil.formatNow("MM_dd_HH");
            Map hourlyCache = this.owner.repository.cache;
            if(hourlyCache.containsKey(hourKey)) {
                List cached = (List)hourlyCache.get(hourKey);
                this.owner.repository.putCached(cached);
            } else {
                this.owner.refreshScene(false);
            }

        } else {
            if(tag == null || !tag.equals(Index1_5Fragment.IvFlag.loading.ordinal())) {
                view.setTag(Index1_5Fragment.IvFlag.finish.ordinal());
            }

        }
    }
}
