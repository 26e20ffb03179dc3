/*
 * Swaps in a SwipeListView as the list, so the pull-to-refresh list gains rows that swipe aside;
 * the rest comes from PullToRefreshListView.
 */
package com.selnedex.solo.commons.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.selnedex.solo.commons.swipe.SwipeListView;

/**
 * A pull-to-refresh list whose rows can be swiped aside to delete them.
 */
public class RefreshSwipeListview extends PullToRefreshListView {

	public RefreshSwipeListview(Context context) {
		super(context);
	}

	public RefreshSwipeListview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		SwipeListView list = new SwipeListView(context, attrs);
		// Clears the id the list takes from attrs, so no two views share it.
		list.setId(NO_ID);
		return list;
	}
}
