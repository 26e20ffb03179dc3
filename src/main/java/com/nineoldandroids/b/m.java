/*
 * Applies the frames of k's animators to the view and relays their lifecycle events to k's user
 * listener. On each frame the animator's batch is looked up in k's map, and every entry is set to
 * its start plus its delta times the animated fraction. Cancel, repeat and start are only
 * forwarded. End is also forwarded, and it then removes the animator from the map.
 */
package com.nineoldandroids.b;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

class m implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    final k a;

    m(k builder) {
        this.a = builder;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if(a.j!=null){
            a.j.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if(a.j!=null){
            a.j.onAnimationEnd(animation);
        }
        // Once no animator remains, the user listener is dropped, so later batches report to
        // nobody until a listener is set again.
        a.m.remove(animation);
        if(a.m.isEmpty()){
            a.j =null;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if(a.j!=null){
            a.j.onAnimationRepeat(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if(a.j!=null){
            a.j.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        o entry = (o) a.m.get(animator);
        // 511 is the OR of ids 1 through 256, so any id other than alpha (512) causes an
        // invalidate before the values are written.
        if ((entry.a & 511) != 0) {
            View view = (View) a.c.get();
            if (view != null) {
                view.invalidate();
            }
        }
        ArrayList arrayList = entry.b;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                n holder = (n) arrayList.get(i);
                // Example: start 1.0, delta -0.5 and fraction 0.4 write 0.8.
                a.b(holder.a, holder.b + (holder.c * fraction));
            }
        }
        View view2 = (View) a.c.get();
        if (view2 != null) {
            view2.invalidate();
        }
    }
}
