/*
 * Pages a fixed set of scene fragments. SceneFragmentFactory builds them from the items, and an
 * AddSceneFragment is appended as the last page. The adapter acts as its own page-change listener:
 * while the pager scrolls it turns a separate rotation view about its Y axis and cross-fades the
 * overlay alpha of the two pages in view. instantiateItem keeps the fragment list pointing at the
 * instances the pager actually shows.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.business.SceneFragmentFactory;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.ui.scene.card2.AddSceneFragment;
import com.selnedex.solo.ui.scene.card2.SceneFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RotatingPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener
{
	private ViewPager pager;
	private View rotationView;
	private List items;
	private final List fragments;
	private float lastOffset;

	public RotatingPagerAdapter(Context context, FragmentManager fm, List items, ViewPager pager)
	{
		super(fm);
		if (items == null) items = new LinkedList();
		this.items = items;
		this.fragments = new ArrayList();
		new SceneFragmentFactory(context).createFragments(items, this.fragments);
		this.fragments.add(new AddSceneFragment());

		pager.setOnPageChangeListener(this);

		this.pager = pager;
	}

	public SceneFragment getFragmentAt(int position)
	{
		return (SceneFragment)this.fragments.get(position);
	}

	public void refresh() {
	}

	/**
	 * Must be set before the first scroll callback, because onPageScrolled passes rotationView
	 * straight to ViewHelper.
	 */
	public void setRotationView(View rotationView)
	{
		this.rotationView = rotationView;
	}

	/**
	 * Fully sets the overlay alpha of the given page to 1.
	 */
	public void selectPage(int position) {
		getFragmentAt(position).setOverlayAlpha(1.0F);
	}

	public void destroyItem(ViewGroup container, int position, Object object)
	{
		super.destroyItem(container, position, object);
	}

	public int getCount()
	{
		return this.fragments.size();
	}

	public Fragment getItem(int position)
	{
		return getFragmentAt(position);
	}

	// POSITION_NONE: pages are always recreated
	public int getItemPosition(Object object)
	{
		return -2;
	}

	public Object instantiateItem(ViewGroup container, int position)
	{
		SceneFragment fragment = (SceneFragment)super.instantiateItem(container, position);
		// FragmentStatePagerAdapter may return a fragment restored from saved state rather than
		// the one from getItem, so the list entry is replaced; this keeps getFragmentAt and the
		// alpha updates on the live instance.
		this.fragments.set(position, fragment);
		return fragment;
	}

	public void onPageScrollStateChanged(int state)
	{
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
		LogUtils.debug("Scorll", position+"-"+positionOffset+"-"+positionOffsetPixels);
		// Repeated callbacks with an unchanged offset are skipped.
		if (this.lastOffset != positionOffset) {
			// rotate the view along with the scroll offset and cross-fade the two pages
			float roateY=90.0F * positionOffset - 90.0F;
			LogUtils.debug("roate", roateY+"");
			// An offset of 0 gives -90, which is drawn as 0 so the view is flat on a settled page;
			// at 0.5 the angle is -45, and it nears 0 as the offset nears 1.
			com.nineoldandroids.view.ViewHelper.setRotationY(this.rotationView,roateY==-90?0:roateY);
			// Every page except the last has a next page to fade in; for example, at offset 0.25
			// the next page gets alpha 0.25 and the current page gets 0.75.
			if (position < getCount() - 1) getFragmentAt(position + 1).setOverlayAlpha(positionOffset);
			getFragmentAt(position).setOverlayAlpha(1.0F - positionOffset);
			this.lastOffset = positionOffset;
			View parent = (View)this.pager.getParent();
			if (parent != null){
				parent.invalidate();
			}
		}
	}

	public void onPageSelected(int position)
	{
	}
}
