/*
 * Waits for the given view's first pre-draw, then runs the entrance animation over the fragment's
 * arc layout and clock, so the cards animate only after they have been laid out.
 */
package com.selnedex.solo.ui.index;

import android.view.View;

import com.selnedex.solo.commons.OnFirstPreDrawListener;

class ArcAnimTask extends OnFirstPreDrawListener {
    final ArcSceneFragment outer;

    ArcAnimTask(ArcSceneFragment outer, View view) {
        super(view);
        this.outer = outer;
    }

    @Override
    public void onFirstPreDraw() {
        ChildrenEntranceAnimator animator = new ChildrenEntranceAnimator(outer.arcLayout, outer.clock);
        animator.startEntranceAnimation();
    }
}
