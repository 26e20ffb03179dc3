/*
 * Base activity that sets up a swipe-back helper, records the layout's scroll state and position
 * through SwipeStateListener, and lets subclasses enable edge gestures per pager position. The
 * helper is built in onCreate. onPostCreate calls its b, passes the listener to the layout's a,
 * sets the edge size to the screen width and applies isSwipeBackEnabled. onDestroy passes the
 * listener to the layout's b. Methods that touch the layout need the helper from onCreate first.
 */
package com.selnedex.solo.ui;

import android.os.Bundle;
import android.view.View;

import com.selnedex.solo.commons.ScreenUtils;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public abstract class SwipeBackBaseActivity extends BaseActivity {
	private me.imid.swipebacklayout.lib.a.a_2 swipeHelper;
	private int edgeSize;
	private me.imid.swipebacklayout.lib.b swipeListener = new SwipeStateListener(this);
	protected int scrollState;
	protected int scrollPosition;

	public void setEdgeTracking(int position, int total) {
		applyEdgeTracking(position, total, true);
	}

	// Swipe back from the left edge on the first page and from the right edge on the last one.
	public void applyEdgeTracking(int position, int total, boolean enableRight) {
		SwipeBackLayout layout = swipeHelper.c();
		layout.setEnableGesture(true);
		// With one page (position 0, total 1), tracking is set to 3. The first of several pages
		// gives 1. The last page gives 2 only when enableRight is true. Any other page turns the
		// gesture off.
		if (position == 0 && position == total - 1)
			layout.setEdgeTrackingEnabled(3);
		else if (position == 0)
			layout.setEdgeTrackingEnabled(1);
		else if (position == total - 1 && enableRight)
			layout.setEdgeTrackingEnabled(2);
		else
			layout.setEnableGesture(false);
	}

	public void setSwipeEnabled(boolean enable) {
		swipeHelper.c().setEnableGesture(enable);
	}

	public View findViewById(int id) {
		View v = super.findViewById(id);
		// A view not found by the normal lookup is taken from the helper's a with the same id.
		if (v == null) {
			return swipeHelper.a(id);
		} else {
			return v;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeHelper = new me.imid.swipebacklayout.lib.a.a_2(this);
		swipeHelper.a();
		// The whole screen width is stored as the edge size, and it is applied in onPostCreate.
		edgeSize = ScreenUtils.getScreenWidth(this);
	}

	protected void onDestroy() {
		getSwipeBackLayout().b(swipeListener);
		super.onDestroy();
	}

	protected void onPostCreate(Bundle savedInstanceState) {
		swipeHelper.b();
		getSwipeBackLayout().a(swipeListener);
		getSwipeBackLayout().setEdgeSize(edgeSize);
		setSwipeEnabled(isSwipeBackEnabled());
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void finish() {
		// Result code 110 is set only when the last state and position copied in by
		// SwipeStateListener are both 2.
		if (scrollState == 2 && scrollPosition == 2) {
			setResult(110);
		}
		super.finish();
	}

	public SwipeBackLayout getSwipeBackLayout() {
		return swipeHelper.c();
	}
}
