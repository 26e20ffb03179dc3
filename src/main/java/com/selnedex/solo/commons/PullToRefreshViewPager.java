/*
 * Horizontal pull-to-refresh container around a BounceBackViewPager. It gives PullToRefreshBase
 * the pager through createRefreshableView. It also tells the base whether a pull may start at
 * either end, based on the pager's current page.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase.Orientation;
import com.selnedex.solo.ui.customview.BounceBackViewPager;

public class PullToRefreshViewPager extends
		PullToRefreshBase {

	public PullToRefreshViewPager(Context context) {
		super(context);
	}

	public PullToRefreshViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected BounceBackViewPager createViewPager(Context context,
			AttributeSet attrs) {
		BounceBackViewPager viewpager = new BounceBackViewPager(context, attrs);
		// A fixed view id lets the pager be found by id and have its state saved.
		viewpager.setId(R.id.viewpager);
		return viewpager;
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.HORIZONTAL;
	}

	@Override
	protected boolean isReadyForPullStart() {
		ViewPager mViewPager = (ViewPager) getRefreshableView();
		PagerAdapter adapter = mViewPager.getAdapter();

		if (null != adapter) {
			// Without an adapter neither pull is ready. Ready only on the first page; with a
			// one-page adapter both start and end are ready at once.
			return mViewPager.getCurrentItem() == 0;
		}

		return false;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ViewPager mViewPager = (ViewPager) getRefreshableView();
		PagerAdapter adapter = mViewPager.getAdapter();

		if (null != adapter) {
			// On page 4 of a 5-page adapter this is true; on any earlier page it is false.
			return mViewPager.getCurrentItem() == adapter.getCount() - 1;
		}

		return false;
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return createViewPager(context, attrs);
	}

}
