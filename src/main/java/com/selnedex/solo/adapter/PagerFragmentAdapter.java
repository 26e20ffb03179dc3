/*
 * Feeds a ViewPager with fragments taken by index from a LinkedList the caller supplies. Count and
 * items always reflect that list as it stands, so callers change pages by editing the list. The
 * page-change callbacks do nothing.
 */
package com.selnedex.solo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.util.LinkedList;

public class PagerFragmentAdapter extends FragmentStatePagerAdapter implements
		ViewPager.OnPageChangeListener {
	private ViewPager pager;
	final LinkedList fragments;

	public PagerFragmentAdapter(FragmentManager mgr, LinkedList fragments,
			ViewPager pager) {
		super(mgr);
		this.fragments = fragments;
		this.pager = pager;
	}

	@Override
    public void onPageScrollStateChanged(int state) {
	}

	@Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
    public void onPageSelected(int position) {
	}

	public int getCount() {
		return this.fragments.size();
	}

	public Fragment getItem(int position) {
		return (Fragment) this.fragments.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

    @Override
	public Object instantiateItem(ViewGroup container, int position) {
		return (Fragment) super
				.instantiateItem(container, position);
	}
    
    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged every existing page counts as removed, so each one is rebuilt
        // from the current list. Without this, edits to fragments would not show.
        return POSITION_NONE;
    }
}
