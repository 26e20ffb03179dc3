/*
 * Watches the drag layout for size changes. For each change after the first layout, it schedules
 * the title updater to run again 100 ms later.
 */
package com.selnedex.solo.ui.scene;

import android.os.Handler;

import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.OnFirstPreDrawListener;
import com.selnedex.solo.ui.customview.ResizeRelativeLayout;

class ResizeListener implements ResizeRelativeLayout.OnResizeRelativeListener {
    final SceneActivity activity;
    final OnFirstPreDrawListener updater;

    ResizeListener(SceneActivity activity, OnFirstPreDrawListener onFirstPreDrawListener) {
        this.activity = activity;
        this.updater = onFirstPreDrawListener;
    }

    @Override
    public void OnResizeRelative(int w, int h, int oldw, int oldh) {
        LogUtils.debug("layout", oldh + "::" + h);
        // oldh is 0 on the initial layout, which the updater already covers through its first
        // pre-draw. Any later change, for example 1920 to 1200, reruns the updater.
        if (oldh != 0) {
            new Handler().postDelayed(new ResizeRunnable(this), 100);
        }
    }
}
