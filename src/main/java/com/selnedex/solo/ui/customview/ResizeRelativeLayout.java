/*
 * Passes each size change of the layout to one optional listener, with the new and old width and
 * height. The listener runs only after the base RelativeLayout has handled the change.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports its size changes (e.g. when the soft keyboard opens).
 */
public class ResizeRelativeLayout extends RelativeLayout {
    /**
     * Holds one listener; setting another replaces it, and setting null stops the reports.
     */
    private OnResizeRelativeListener listener;

    public ResizeRelativeLayout(Context context) {
        super(context);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeRelativeListener(OnResizeRelativeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.OnResizeRelative(w, h, oldw, oldh);
        }
    }

    public interface OnResizeRelativeListener {
        void OnResizeRelative(int w, int h, int oldw, int oldh);
    }
}
