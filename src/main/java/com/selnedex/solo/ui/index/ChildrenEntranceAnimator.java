/*
 * Animates every child of a parent view group outward from a target view. Each child starts moved
 * onto the target's centre and shrunk, then all children grow and slide back to their laid-out
 * positions together, with an overshoot. The offsets are read from the views' current left, top,
 * right and bottom bounds, so startEntranceAnimation only gives the intended motion once layout
 * has run.
 */
package com.selnedex.solo.ui.index;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.selnedex.solo.commons.AnimatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ChildrenEntranceAnimator {
    ViewGroup parentView;
    View targetView;

    public ChildrenEntranceAnimator(ViewGroup parentView, View targetView) {
        this.parentView = parentView;
        this.targetView = targetView;
    }

    private com.nineoldandroids.animation.Animator createEntranceAnimator(View child) {
        // Offset from the child's centre to the target's centre. The sums are ints, so the halving
        // truncates: a target spanning 100..200 and a child spanning 0..50 give (300 - 50) / 2 =
        // 125.
        float offsetX = (this.targetView.getLeft() + this.targetView.getRight() - child.getLeft() - child.getRight()) / 2;
        // Same centre-to-centre offset vertically, minus the parent view's own top position.
        float offsetY = (this.targetView.getTop() + this.targetView.getBottom() - child.getTop() - child.getBottom()) / 2 - this.parentView.getTop();
        // When this check passes, the child is placed on the target and collapsed to zero scale
        // before the set starts, so it does not flash at its final spot first.
        if (com.ta.common.a_2.b()) {
            com.nineoldandroids.view.ViewHelper.setTranslationX(child, offsetX);
            com.nineoldandroids.view.ViewHelper.setTranslationY(child, offsetY);
            com.nineoldandroids.view.ViewHelper.setScaleX(child, 0.0F);
            com.nineoldandroids.view.ViewHelper.setScaleY(child, 0.0F);
        }

        // Each child animates back to zero translation and from 0.1 to full scale; the overshoot
        // interpolator lets it pass its final size briefly before settling.
        com.nineoldandroids.animation.Animator animator = com.nineoldandroids.animation.ObjectAnimator.ofPropertyValuesHolder(child, new com.nineoldandroids.animation.PropertyValuesHolder[]{AnimatorFactory.createTranslationX(offsetX, 0.0F), AnimatorFactory.createTranslationY(offsetY, 0.0F), AnimatorFactory.createScaleX(0.1F, 1.0F), AnimatorFactory.createScaleY(0.1F, 1.0F)});
        animator.setInterpolator(new OvershootInterpolator());
        return animator;
    }

    public void startEntranceAnimation() {
        ArrayList animators = new ArrayList();
        int childCount = this.parentView.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            this.parentView.getChildAt(index).setVisibility(View.VISIBLE);
            animators.add(this.createEntranceAnimator(this.parentView.getChildAt(index)));
        }

        com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
        animatorSet.setDuration(400L);
        // All children share the 400 ms set duration and run at once rather than one after
        // another.
        animatorSet.playTogether((List) animators);
        animatorSet.addListener(new EntranceAnimatorListener(this));
        animatorSet.start();
    }
}
