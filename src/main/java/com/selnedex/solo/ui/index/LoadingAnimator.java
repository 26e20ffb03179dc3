/*
 * Drives a looping loading indicator: one view pulses, growing from half to full size while fading
 * out, and another spins a full turn each second. All four animators share one set. The set is
 * built once in the constructor, and start and stop may be repeated. release ends and drops the
 * set, so neither start nor release may be called after it.
 */
package com.selnedex.solo.ui.index;

import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingAnimator {
    private com.nineoldandroids.animation.AnimatorSet animatorSet;
    private View rotateView;
    private View scaleView;

    public LoadingAnimator(View scaleView, View rotateView) {
        this.rotateView = rotateView;
        this.scaleView = scaleView;
        this.initAnimators();
    }

    private void initAnimators() {
        if (this.animatorSet == null) {
            this.animatorSet = new com.nineoldandroids.animation.AnimatorSet();
            com.nineoldandroids.animation.ObjectAnimator scaleXAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.scaleView, "scaleX", new float[]{0.5F, 1.0F}).setDuration(1000L);
            // A repeat count of -1 is ValueAnimator.INFINITE, so each animator loops until the set
            // is cancelled or ended.
            scaleXAnimator.setRepeatCount(-1);
            com.nineoldandroids.animation.ObjectAnimator scaleYAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.scaleView, "scaleY", new float[]{0.5F, 1.0F}).setDuration(1000L);
            scaleYAnimator.setRepeatCount(-1);
            com.nineoldandroids.animation.ObjectAnimator alphaAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.scaleView, "alpha", new float[]{1.0F, 0.0F}).setDuration(1000L);
            alphaAnimator.setRepeatCount(-1);
            com.nineoldandroids.animation.ObjectAnimator rotationAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.rotateView, "rotation", new float[]{0.0F, 360.0F}).setDuration(1000L);
            // Linear timing keeps the spin at a constant speed, so the wrap from 360 back to 0
            // shows no pause.
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(-1);
            this.animatorSet.playTogether(new com.nineoldandroids.animation.Animator[]{scaleXAnimator, scaleYAnimator, alphaAnimator, rotationAnimator});
        }
    }

    public void start() {
        // The isRunning guard keeps a second start from restarting the set mid-cycle.
        if (!this.animatorSet.isRunning()) {
            this.scaleView.setVisibility(View.VISIBLE);
            this.animatorSet.start();
        }
    }

    public void stop() {
        if (this.animatorSet != null) {
            // cancel leaves the animators where they are; the pulse view is then hidden so its
            // frozen frame does not stay on screen.
            this.animatorSet.cancel();
        }

        if (this.scaleView != null) {
            this.scaleView.setVisibility(View.INVISIBLE);
        }
    }

    public void release() {
        this.animatorSet.end();
        this.animatorSet = null;
    }
}
