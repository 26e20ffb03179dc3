/*
 * Click handler for IndexFragment's refresh view that uses the view tag as its state. A view
 * tagged finish switches to loading and starts a refresh. An untagged view is only set to finish,
 * so it takes two clicks from untagged to start loading. A view already loading is left alone.
 */
package com.selnedex.solo.ui.index;

import android.view.View;

class RefreshTagClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    RefreshTagClickListener(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag != null && tag.equals(IndexFragment.IvFlag.finish.ordinal())) {
            view.setTag(IndexFragment.IvFlag.loading.ordinal());
            this.fragment.showLoading();
            // Stamped so SoloResultLoader can measure how long the load took.
            this.fragment.lastRefreshTime = System.currentTimeMillis();
            this.fragment.refreshContent(false);
        } else {
            if (tag == null || !tag.equals(IndexFragment.IvFlag.loading.ordinal())) {
                view.setTag(IndexFragment.IvFlag.finish.ordinal());
            }
        }
    }
}
