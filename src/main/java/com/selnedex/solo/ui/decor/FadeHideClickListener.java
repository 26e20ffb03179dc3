/*
 * Base for the first-run guide overlays. fadeOut starts a 200 ms alpha animation from 1 to 0 and
 * sets the view GONE in the same call.
 */
package com.selnedex.solo.ui.decor;

import android.view.View;
import android.view.animation.AlphaAnimation;

public abstract class FadeHideClickListener implements View.OnClickListener {
    protected final boolean hideWithFade = false;

    /**
     * 
     * @param v
     *            真正点击后开始要执行的一些操作，
     */
    protected abstract void onTargetClick(View v);

    protected void fadeOut(View v) {
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(200L);
        v.startAnimation(animation);
        v.setVisibility(View.GONE);
    }

}
