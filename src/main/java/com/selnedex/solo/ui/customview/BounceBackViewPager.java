/*
 * Adds a rubber-band pull at both ends: while a drag moves right on the first page or left on the
 * last, the view itself is shifted by 0.4 of the finger's movement instead of paging, and on
 * release it animates back over 300 ms and calls leftBack or rightBack. lastX holds the raw x of
 * the previous event and overscroll the current shift, both shared by the intercept and touch
 * handlers. A nonzero special, or a missing or empty adapter, turns the pull off.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that can be pulled past its first and last page and springs back on release,
 * telling the AnimBoundListener which end was pulled. setSpecial(1) turns the pull off (for a
 * pager that sits in a pull-to-refresh view).
 */
public class BounceBackViewPager extends ViewPager {
    private static final float DRAG_RATIO = 0.4f;
    private static final int BACK_DURATION = 300;
    private int special;
    private AnimBoundListener animBoundListener;
    private float lastX;
    private float overscroll;

    public BounceBackViewPager(Context context) {
        super(context);
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void setAnimBoundListener(AnimBoundListener listener) {
        this.animBoundListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A child may take the down event, so the start x is also recorded here; else the
            // first move would be measured from an old position.
            lastX = ev.getRawX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PagerAdapter adapter = getAdapter();
        if (special != 0 || adapter == null || adapter.getCount() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            lastX = ev.getRawX();
            break;
        case MotionEvent.ACTION_MOVE:
            // Raw screen x is used because the local x is relative to this view, which is itself
            // being translated, so the shift would feed back into dx.
            float dx = ev.getRawX() - lastX;
            lastX = ev.getRawX();
            boolean first = getCurrentItem() == 0;
            boolean last = getCurrentItem() == adapter.getCount() - 1;
            if (overscroll != 0 || (first && dx > 0) || (last && dx < 0)) {
                // Example: on the first page a 50 px move to the right adds 20 px of shift.
                float next = overscroll + dx * DRAG_RATIO;
                // pulling back over the rest position hands the drag to the pager again
                if ((overscroll > 0 && next < 0) || (overscroll < 0 && next > 0)) {
                    next = 0;
                }
                // With a single page both ends apply, so either direction is allowed; otherwise a
                // shift is kept only toward the end the pager is on.
                if (next > 0 && !first || next < 0 && !last) {
                    next = 0;
                }
                overscroll = next;
                setTranslationX(overscroll);
                if (overscroll != 0) {
                    // Consuming the move stops the pager from scrolling while the view is shifted;
                    // at zero shift the event falls through and normal paging resumes.
                    return true;
                }
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (overscroll != 0) {
                boolean left = overscroll > 0;
                overscroll = 0;
                animate().translationX(0f).setDuration(BACK_DURATION);
                // The up or cancel still reaches the pager so it ends its own drag.
                super.onTouchEvent(ev);
                if (animBoundListener != null) {
                    // A positive shift means the first page was pulled to the right, which is
                    // reported as leftBack.
                    if (left) {
                        animBoundListener.leftBack();
                    } else {
                        animBoundListener.rightBack();
                    }
                }
                return true;
            }
            break;
        }
        return super.onTouchEvent(ev);
    }

    public interface AnimBoundListener {
        void rightBack();

        void leftBack();
    }
}
