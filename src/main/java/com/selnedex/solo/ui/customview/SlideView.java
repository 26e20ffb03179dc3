/*
 * A horizontal row that scrolls its own content left to uncover its last child, up to that child's
 * width. The scroll starts once a sideways drag passes the touch slop. On release it snaps fully
 * open or shut, depending on whether more than half is showing, and animates through the Scroller
 * and computeScroll. It reports OFF, START_SCROLL or ON to an optional listener, and a tap without
 * a drag becomes performClick.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 横向滑出最后一个子视图（如删除按钮）的行
 */
public class SlideView extends LinearLayout {

    public static final int SLIDE_STATUS_OFF = 0;
    public static final int SLIDE_STATUS_START_SCROLL = 1;
    public static final int SLIDE_STATUS_ON = 2;

    public interface OnSlideListener {
        void onSlide(View view, int status);
    }

    private Scroller scroller;
    private OnSlideListener slideListener;
    private int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideListener(OnSlideListener listener) {
        slideListener = listener;
    }

    /**
     * 收回滑出的部分
     */
    public void shrink() {
        if (getScrollX() != 0) {
            smoothScrollTo(0);
            notifySlide(SLIDE_STATUS_OFF);
        }
    }

    private int holderWidth() {
        // With one child or none there is nothing to uncover, so the range is 0 and the row cannot
        // move.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1).getWidth() : 0;
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    private void notifySlide(int status) {
        if (slideListener != null) {
            slideListener.onSlide(this, status);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves to the Scroller's current position and asks for another draw until
            // the 200 ms animation ends.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            // Only a mostly sideways move past the slop is taken, so vertical scrolling still
            // reaches the parent.
            if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                startDrag(ev);
            }
        }
        return dragging;
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        lastX = ev.getX();
        // Stops the enclosing view from taking the rest of the gesture once the row owns it.
        getParent().requestDisallowInterceptTouchEvent(true);
        notifySlide(SLIDE_STATUS_START_SCROLL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            downX = lastX = ev.getX();
            downY = ev.getY();
            dragging = false;
            return true;
        case MotionEvent.ACTION_MOVE:
            if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                startDrag(ev);
            }
            if (dragging) {
                // Moving the finger left makes lastX minus x positive, which scrolls further open;
                // the result is clamped to 0..holderWidth, e.g. a 120 px last child caps it at
                // 120.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, holderWidth())), 0);
                lastX = ev.getX();
            }
            return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (dragging) {
                // Snaps at the halfway mark: with a 120 px last child, a scroll of 61 opens fully
                // and 60 closes.
                boolean open = getScrollX() > holderWidth() / 2;
                smoothScrollTo(open ? holderWidth() : 0);
                notifySlide(open ? SLIDE_STATUS_ON : SLIDE_STATUS_OFF);
                dragging = false;
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
