/*
 * Animation-end listener that calls LoadingActivity.jump. This is the same call LoadingTimeoutTask
 * makes, but without checking jumped first.
 */
package com.selnedex.solo.ui;

import android.view.animation.Animation;

import com.selnedex.solo.commons.AnimationEndAdapter;

class LoadingAnimationListener extends AnimationEndAdapter {
    LoadingAnimationListener(LoadingActivity loadingactivity) {
        activity = loadingactivity;
    }

    public void onAnimationEnd(Animation animation) {
        activity.jump();
    }

    final LoadingActivity activity;
}
