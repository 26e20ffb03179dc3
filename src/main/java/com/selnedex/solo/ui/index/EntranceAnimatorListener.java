/*
 * Attached to the entrance animation set by ChildrenEntranceAnimator; its end callback is empty,
 * so completion triggers nothing.
 */
package com.selnedex.solo.ui.index;

class EntranceAnimatorListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final ChildrenEntranceAnimator owner;

    EntranceAnimatorListener(ChildrenEntranceAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
    }
}
