/*
 * Pager adapter for explore tabs. On each page change it calls activity.applyEdgeTracking with the
 * position and page count. It also calls com.umeng.analytics.f.a with "CalendarPV" and the
 * selected category's name, read from its own categories list; ExploreActivity passes the same
 * list for pages.
 */
package com.selnedex.solo.ui.schedule.explore;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.ui.customview.PagerSlidingTabStrip;

import java.util.List;

class ExploreTabsAdapter extends com.selnedex.solo.adapter.ExplorePagerAdapter {
	
	final ExploreActivity activity;
	final List tabs;

	ExploreTabsAdapter(ExploreActivity activity, Context context,
        FragmentManager fm, List pages, PagerSlidingTabStrip tabs, List categories) {
		super(context, fm, pages, tabs);
        this.activity = activity;
		this.tabs = categories;
	}
	
	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
        activity.applyEdgeTracking(position, getCount(), false);
		com.umeng.analytics.f.a(activity, "CalendarPV", ((DictBean)tabs.get(position)).getName());
	}
}
