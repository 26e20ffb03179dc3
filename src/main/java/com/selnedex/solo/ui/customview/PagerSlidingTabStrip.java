/*
 * The strip follows a ViewPager through a listener added in setViewPager: scrolling stores the
 * page and fraction, scrolls the row and redraws, and a selection marks the matching tab selected;
 * every event is also passed on to the listener set with setOnPageChangeListener. reset wires each
 * tab to set the pager's page and marks the current one. dispatchDraw paints the block under the
 * current tab, moved toward the next tab by the scroll fraction. current and offset are the state
 * shared between the pager callbacks and drawing.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.selnedex.solo.R;

/**
 * Tab row over a ViewPager. The tabs are the children of this view's first child (a
 * LinearLayout filled by the caller, then reset()). A block under the current tab follows the
 * pager while it scrolls; tapping a tab shows its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private final Paint blockPaint = new Paint();
    private final int blockHeight;
    private int current;
    private float offset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches a row narrower than the strip to its full width.
        setFillViewport(true);
        blockPaint.setColor(getResources().getColor(R.color.sliding_block));
        blockHeight = getResources().getDimensionPixelSize(R.dimen.sliding_block_height);
    }

    private ViewGroup getTabs() {
        // Null before any child is added; every caller stops early in that case.
        return getChildCount() > 0 ? (ViewGroup) getChildAt(0) : null;
    }

    /**
     * Takes the tabs now in the first child: each gets its click and the selected state.
     */
    public void reset() {
        ViewGroup tabs = getTabs();
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // The index is copied into a final local so each click listener keeps its own tab's
            // position.
            final int position = i;
            tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
        }
        // With no pager yet, the first tab is marked selected.
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        // The pager keeps its other listeners; the outer listener is called from inside this one
        // rather than being added to the pager.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                current = position;
                offset = positionOffset;
                scrollToTab(position, positionOffset);
                invalidate();
                if (pageListener != null) {
                    pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Marks the tab of the page already showing, since no selection event comes for it.
        select(pager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
    }

    private void select(int position) {
        ViewGroup tabs = getTabs();
        if (tabs == null) {
            return;
        }
        current = position;
        // Offset is set back to 0 so the block sits wholly under the selected tab until the next
        // scroll event.
        offset = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    private void scrollToTab(int position, float positionOffset) {
        ViewGroup tabs = getTabs();
        if (tabs == null || position >= tabs.getChildCount()) {
            return;
        }
        View tab = tabs.getChildAt(position);
        // Example: a tab at left 200, 100 wide, at offset 0.5 gives x 250; on a strip 400 wide the
        // row scrolls to 250 - 150 = 100.
        int x = tab.getLeft() + (int) (tab.getWidth() * positionOffset);
        // keeps the current tab near the middle of the row
        smoothScrollTo(x - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ViewGroup tabs = getTabs();
        // A page index at or past the tab count draws no block, as when the pager has more pages
        // than tabs.
        if (tabs == null || current >= tabs.getChildCount()) {
            return;
        }
        View tab = tabs.getChildAt(current);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (offset > 0 && current + 1 < tabs.getChildCount()) {
            View next = tabs.getChildAt(current + 1);
            // Both edges move linearly toward the next tab, so tabs of different widths give a
            // block that changes width too; at offset 0.5 between tabs spanning 0-100 and 100-250
            // the block spans 50 to 175.
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        int bottom = tabs.getBottom();
        // Tab positions are relative to the row, so the row's left is added; the block is
        // blockHeight tall and rests on the row's bottom edge.
        canvas.drawRect(tabs.getLeft() + left, bottom - blockHeight, tabs.getLeft() + right, bottom, blockPaint);
    }
}
