/*
 * Feeds GuideActivity's pager through PagerFragmentAdapter and keeps a reference to the activity;
 * onPageSelected passes each selection straight to the base class, so paging behaves as
 * PagerFragmentAdapter defines.
 */
package com.selnedex.solo.ui.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.selnedex.solo.adapter.PagerFragmentAdapter;

import java.util.LinkedList;

/**
 * Supplies the two pages of the GuideActivity.
 */
class GuideAdapter extends PagerFragmentAdapter {
	final GuideActivity activity;

	GuideAdapter(GuideActivity activity, FragmentManager fm, LinkedList<Fragment> fragments, ViewPager viewPager) {
		super(fm, fragments, viewPager);
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
	}
}
