/*
 * Builds one list fragment per DictBean page up front and serves them to a fragment state pager,
 * each fragment receiving its bean under the "explore" argument key. Beans with code "102" get a
 * CityListFragment and all others an ExploreListFragment. The adapter registers itself as
 * page-change listener on the tab strip, though its callbacks do nothing.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.ui.customview.PagerSlidingTabStrip;
import com.selnedex.solo.ui.schedule.explore.CityListFragment;
import com.selnedex.solo.ui.schedule.explore.ExploreListFragment;

import java.util.ArrayList;
import java.util.List;

public class ExplorePagerAdapter extends FragmentStatePagerAdapter implements
		ViewPager.OnPageChangeListener {
	private final List fragments;
	private List pages;

	public ExplorePagerAdapter(Context context, FragmentManager fm,
			List pages, PagerSlidingTabStrip tabs) {
		super(fm);
		// A null page list yields no fragments and a count of 0.
		if (pages == null) {
			pages = new ArrayList();
		}
		this.pages = pages;
		fragments = new ArrayList<ExploreListFragment>();
		for (DictBean bean : (List<DictBean>) pages) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("explore", bean);
			String code = bean.getCode();
			ExploreListFragment fragment;
			// An empty code falls to the default ExploreListFragment.
			if (!StringUtils.isEmpty(code) && code.equals("102")) {
				fragment = new CityListFragment();
			} else {
				fragment = new ExploreListFragment();
			}
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		tabs.setOnPageChangeListener(this);
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	public int getCount() {
		return fragments.size();
	}

	public Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}

	public int getItemPosition(Object object) {
		// -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager treats every
		// page as gone and instantiates them again.
		return -2;
	}

	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment;
		fragment = (Fragment) super.instantiateItem(container,
				position);
		return fragment;
	}

	public void onPageScrollStateChanged(int state) {
	}

	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
	}
}
