package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plus button of the day view: onClick turns it between the normal and the open (45 degree)
 * state, onNormal turns it back.
 */
public class RotateImageview extends ImageView {
    private static final float OPEN_ANGLE = 45f;
    private boolean open;

    public RotateImageview(Context context) {
        super(context);
    }

    public RotateImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onClick() {
        open = !open;
        animate().rotation(open ? OPEN_ANGLE : 0f).setDuration(200);
    }

    public void onNormal() {
        open = false;
        animate().rotation(0f).setDuration(200);
    }
}
