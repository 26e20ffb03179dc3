/*
 * Index3Guide shown over Index1_5Fragment; clicking its target stores the boolean preference
 * "newhand_index3" as true through the fragment's activity.
 */
package com.selnedex.solo.ui.index;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.ui.decor.Index3Guide;

class NewHandGuideHolder extends Index3Guide {
    final Index1_5Fragment owner;

    NewHandGuideHolder(Index1_5Fragment owner, Context context, ViewGroup container) {
        super(context, container);
        this.owner = owner;
    }

    @Override
    protected void onTargetClick(View view) {
        PrefsUtils.putBoolean(this.owner.getActivity(), "newhand_index3", true);
    }
}
