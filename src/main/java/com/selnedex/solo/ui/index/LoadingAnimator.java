package com.selnedex.solo.ui.index;

import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loops a pulse on scaleView and a spin on rotateView, with each cycle lasting 1000 ms.
 */
public class LoadingAnimator {
    private com.nineoldandroids.a.d animatorSet;
    private View rotateView;
    private View scaleView;

    public LoadingAnimator(View scaleView, View rotateView) {
        this.rotateView = rotateView;
        this.scaleView = scaleView;
        this.initAnimators();
    }

    private void initAnimators() {
        // The set is built only once; later calls leave an existing set untouched.
        if (this.animatorSet == null) {
            this.animatorSet = new com.nineoldandroids.a.d();
            com.nineoldandroids.a.q scaleXAnimator = com.nineoldandroids.a.q.a(this.scaleView, "scaleX", new float[]{0.5F, 1.0F}).b(1000L);
            scaleXAnimator.a(-1);
            com.nineoldandroids.a.q scaleYAnimator = com.nineoldandroids.a.q.a(this.scaleView, "scaleY", new float[]{0.5F, 1.0F}).b(1000L);
            scaleYAnimator.a(-1);
            com.nineoldandroids.a.q alphaAnimator = com.nineoldandroids.a.q.a(this.scaleView, "alpha", new float[]{1.0F, 0.0F}).b(1000L);
            alphaAnimator.a(-1);
            com.nineoldandroids.a.q rotationAnimator = com.nineoldandroids.a.q.a(this.rotateView, "rotation", new float[]{0.0F, 360.0F}).b(1000L);
            // Linear timing keeps the spin at one speed, so each full turn joins the next without
            // easing.
            rotationAnimator.a(new LinearInterpolator());
            rotationAnimator.a(-1);
            this.animatorSet.a(new com.nineoldandroids.a.a_2[]{scaleXAnimator, scaleYAnimator, alphaAnimator, rotationAnimator});
        }
    }

    public void start() {
        if (!this.animatorSet.d()) {
            // stop hides scaleView, so it must be shown again before restarting.
            this.scaleView.setVisibility(View.VISIBLE);
            this.animatorSet.a();
        }
    }

    public void stop() {
        if (this.animatorSet != null) {
            this.animatorSet.c();
        }

        if (this.scaleView != null) {
            this.scaleView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After release the set is null. stop still works, but start or another release would throw.
     */
    public void release() {
        this.animatorSet.b();
        this.animatorSet = null;
    }
}
