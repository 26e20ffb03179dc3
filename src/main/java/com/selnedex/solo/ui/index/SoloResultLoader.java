/*
 * SoloPageLoader subclass that ends a refresh on IndexFragment. On success, if the action image is
 * still tagged loading, the scene opens at least two seconds after lastRefreshTime, either at once
 * or through loadDataDelayed. Otherwise the image is tagged finish and loading is hidden. On
 * failure the scene still opens if the result holds any solos, and loading always ends.
 */
package com.selnedex.solo.ui.index;

import android.content.Context;

import com.selnedex.solo.business.SoloPageLoader;
import com.selnedex.solo.dao.SoloCardRepository;
import com.selnedex.web.api.model.SoloResult;

import java.util.List;

class SoloResultLoader extends SoloPageLoader {
    final IndexFragment fragment;

    SoloResultLoader(IndexFragment indexFragment, Context context, SoloCardRepository repository, boolean refresh) {
        super(context, repository, refresh);
        this.fragment = indexFragment;
    }

    @Override
    protected void onLoadFailed(String message) {
        if (result.getSolos() != null && result.getSolos().size() > 0) {
            this.fragment.openScene();
        }

        this.fragment.hideLoading();
        // Tagging finish lets RefreshTagClickListener start a new refresh on the next click.
        this.fragment.actionImage.setTag(IndexFragment.IvFlag.finish.ordinal());
    }

    @Override
    protected void onSolosLoaded(SoloResult soloResult, List solos) {
        if (result.getCount() > 0) {
        }

        Object tag = this.fragment.actionImage.getTag();
        long now;
        long elapsed;
        if (tag != null && tag.equals(IndexFragment.IvFlag.loading.ordinal())) {
            now = System.currentTimeMillis();
            elapsed = now - this.fragment.lastRefreshTime;
            this.fragment.lastRefreshTime = now;
            // Keep the loading state visible for at least two seconds
            if (elapsed > 2000L) {
                this.fragment.openScene();
            } else {
                // Example: an elapsed time of 800 ms waits 1200 ms more. Exactly 2000 ms also
                // takes this branch and waits 0 ms, since the test is strictly greater.
                this.fragment.loadDataDelayed(2000L - elapsed);
            }
        } else {
            this.fragment.actionImage.setTag(IndexFragment.IvFlag.finish.ordinal());
            this.fragment.hideLoading();
        }

    }
}
