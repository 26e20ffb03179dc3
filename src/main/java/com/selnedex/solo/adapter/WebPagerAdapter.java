/*
 * Pages one WebContentFragment per item, each given its item under "WebData", and exposes the
 * fragments and items publicly. Once the fragments exist, the constructor runs two hooks:
 * getInitialIndex, whose result is stored in initialIndex, and then onFragmentsLoaded. It
 * registers itself as the pager's listener, with empty callbacks.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.scene.card2.RefreshableWebFragment;
import com.selnedex.solo.ui.scene.card2.WebContentFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WebPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener
{
  private ViewPager pager;
  public List items;
  public final List fragments;
  protected int initialIndex;

  public WebPagerAdapter(Context context, FragmentManager fm, List items, ViewPager pager)
  {
	  super(fm);
	  if (items == null) items = new ArrayList();
	  this.items = items;
	  this.fragments = new ArrayList();
	  for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
		  Object item = iterator.next();
		 
		  WebContentFragment scene = new WebContentFragment();
		  Bundle bundle = new Bundle();
		  // Every item must be Serializable, or this cast fails during construction.
		  bundle.putSerializable("WebData", (Serializable) item);
		  scene.setArguments(bundle);
		  this.fragments.add(scene);
	  }

	  // Both hooks run inside the constructor, before any subclass field initialisers, so an
	  // override must not rely on the subclass's own fields.
	  this.initialIndex = getInitialIndex(this.fragments);
	  onFragmentsLoaded(this.fragments);

	  this.pager = pager;
	  this.pager.setOnPageChangeListener(this);
  }

  public RefreshableWebFragment getCurrentFragment()
  {
	  // Looks only at the last fragment and returns it when it is a RefreshableWebFragment,
	  // otherwise null; with no items, index -1 makes get throw IndexOutOfBoundsException.
	  BaseFragment scene = (BaseFragment)this.fragments.get(this.fragments.size() - 1);
	  return (scene instanceof RefreshableWebFragment) ? (RefreshableWebFragment)scene : null;
  }

  public Serializable getItemData(int position)
  {
	  // Positions at or past the end give null.
	  return  (position >= this.items.size() ? null : (Serializable)this.items.get(position));
  }

  protected void onFragmentsLoaded(List fragments)
  {
  }

  protected int getInitialIndex(List fragments)
  {
	  // Default of -1; the value is only stored in initialIndex.
	  return -1;
  }

  public BaseFragment getFragmentAt(int position)
  {
	  return (BaseFragment)this.fragments.get(position);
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
	  return (Fragment)super.instantiateItem(container, position);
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
}
