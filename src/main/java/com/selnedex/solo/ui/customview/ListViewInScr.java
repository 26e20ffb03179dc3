package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView for use inside a scrolling parent: it takes the full height of its rows, and can be
 * told to leave every touch to its parent.
 */
public class ListViewInScr extends ListView {

	private boolean acceptTouch = true;

	public ListViewInScr(Context context) {
		super(context);
	}

	public ListViewInScr(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAcceptTouch(boolean acceptTouch) {
		this.acceptTouch = acceptTouch;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return acceptTouch && super.dispatchTouchEvent(ev);
	}
}
