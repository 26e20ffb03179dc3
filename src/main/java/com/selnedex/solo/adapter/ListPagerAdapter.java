/*
 * Feeds a ViewPager from a fixed list of views that are already built. instantiateItem adds the
 * view at a position to the pager and returns that view itself as the page key, which is why
 * isViewFromObject compares by identity. destroyItem removes the view again.
 */
package com.selnedex.solo.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ListPagerAdapter extends PagerAdapter {

	private List views;
	
	public ListPagerAdapter(List views){
		this.views = views;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// The default PagerAdapter result is POSITION_UNCHANGED, so notifyDataSetChanged does not
		// rebuild existing pages.
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}

}
