/*
 * Finishes a refresh started by RefreshClickListener. Results that arrive while the main image is
 * still tagged loading are cached under the current hour key. The scene then opens, held back
 * until two seconds after the refresh began. Otherwise, or on error, the image is tagged finish
 * and the flipper stops.
 */
package com.selnedex.solo.ui.index;

import android.content.Context;

import com.selnedex.solo.business.SceneCache;
import com.selnedex.solo.commons.DateUtil;

import java.util.List;

class SoloListLoader extends SceneCache {
    final Index1_5Fragment owner;

    SoloListLoader(Index1_5Fragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onError(String message) {
        this.owner.flipper.stop();
        this.owner.mainImage.setTag(Index1_5Fragment.IvFlag.finish.ordinal());
    }

    @Override
    public void onLoaded(List solos) {
        Object tag = this.owner.mainImage.getTag();
        // Integer.valueOf boxes the ordinal so equals compares it with the boxed tag set by
        // RefreshClickListener.
        if(tag != null && tag.equals(Integer.valueOf(Index1_5Fragment.IvFlag.loading.ordinal()))) {
            String hourKey = DateUtil.formatNow("MM_dd_HH");
            this.owner.repository.cache.put(hourKey, solos);
            long now = System.currentTimeMillis();
            long elapsed = now - this.owner.lastRefreshTime;
            // Restamped here after the elapsed time is taken from the refresh start.
            this.owner.lastRefreshTime = now;
            // Keep the loading state visible for at least two seconds
            if(elapsed > 2000L) {
                this.owner.openScene();
            } else {
                // Example: results after 500 ms schedule the refresh 1500 ms later; results after
                // 2500 ms open the scene at once.
                this.owner.scheduleRefresh(2000L - elapsed);
            }
        } else {
            this.owner.mainImage.setTag(Index1_5Fragment.IvFlag.finish.ordinal());
            this.owner.flipper.stop();
        }

    }
}
