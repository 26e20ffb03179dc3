/*
 * Base bottom popup for schedule actions that dims the screen with one black mask shared by all
 * its instances. A popup built while no mask exists inflates the mask into the activity's decor
 * view and fades it in. A static count goes up on each construction and down on each dismiss, and
 * the mask is removed when it reaches zero. Content is shown through showAtBottomOf, which posts a
 * PopupShowTask.
 */
package com.selnedex.solo.ui.schedule;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.nineoldandroids.animation.ObjectAnimator;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.ScreenUtils;

public class SchedulePopup extends PopupWindow {
    protected LayoutInflater inflater;
    protected ViewGroup decorView;
    protected Context context;
    private ObjectAnimator fadeAnimator;
    /**
     * Popups constructed minus popups dismissed, across all instances; it decides when sharedView
     * goes away.
     */
    private static int openCount = 0;

    private static View sharedView;

    public SchedulePopup(Context context) {
        super(context);
        openCount++;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The context must be an Activity, or this cast throws.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        if (sharedView == null) {
            sharedView = inflater.inflate(R.layout.layout_black_mask, null);
            showWithFade();
        }
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
    }

    protected void showWithFade() {
        // The animator is built once per instance and fades the mask from transparent to opaque
        // over 200 ms.
        decorView.addView(sharedView);
        if (fadeAnimator == null)
            fadeAnimator = ObjectAnimator.ofFloat(sharedView, "alpha", new float[] { 0f, 1f }).setDuration(200);
        fadeAnimator.start();
    }

    public void showAtBottomOf(View view) {
        int height = ScreenUtils.getScreenHeight(context);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int y = location[1];
        // The anchor position is read now, but the popup is shown on a later pass of the main
        // looper.
        new Handler().post(new PopupShowTask(this, view, height, y));

    }

    @Override
    public void dismiss() {
        super.dismiss();
        openCount--;
        // Only the dismiss that brings the count to zero removes the mask and clears the static,
        // so the next popup inflates a fresh one.
        if (openCount == 0) {
            decorView.removeView(sharedView);
            sharedView = null;
        }

    }
}
