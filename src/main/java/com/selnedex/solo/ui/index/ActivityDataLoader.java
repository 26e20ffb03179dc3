/*
 * Bridges InterestLoader to IndexActivity: when the superclass reports no interests, the owning
 * activity refreshes its fragment.
 */
package com.selnedex.solo.ui.index;

import android.content.Context;

import com.selnedex.solo.business.InterestLoader;

class ActivityDataLoader extends InterestLoader {
    final IndexActivity owner;

    ActivityDataLoader(IndexActivity owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onNoInterests() {
        this.owner.refreshFragment();
    }
}
