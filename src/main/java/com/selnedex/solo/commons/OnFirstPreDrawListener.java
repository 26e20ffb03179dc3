/*
 * Calls onFirstPreDraw once, just before the view is first drawn. The constructor registers the
 * listener on the view's tree observer, and the first onPreDraw runs the hook and then removes it.
 * The done flag stops it from running again.
 */
package com.selnedex.solo.commons;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class OnFirstPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private View view;
    private boolean done = false;
    public OnFirstPreDrawListener(View v) {
        this.view = v;
        v.getViewTreeObserver().addOnPreDrawListener(this);
    }
    
    private void removeListener() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        if (!done) {
            onFirstPreDraw();
            removeListener();
            done = true;
        }
        // Returning true lets the pending frame draw.
        return true;
    }

    public abstract void onFirstPreDraw();
}
