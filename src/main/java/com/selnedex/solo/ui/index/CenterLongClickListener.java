package com.selnedex.solo.ui.index;

import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.ui.face.CenterActivity;

class CenterLongClickListener implements View.OnLongClickListener {
    final Index1_5Fragment owner;

    CenterLongClickListener(Index1_5Fragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        LogUtils.log("click", "onLongClick");
        ActivityNavigator.start(this.owner.getActivity(), CenterActivity.class);
        this.owner.getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        // Returning true consumes the long press, so a click listener on the same view
        // does not fire on release.
        return true;
    }
}
