/*
 * Pages one SoloContentFragment per item, each created up front with its item as the serializable
 * argument "JCSD". It registers itself as the pager's page-change listener, though all three
 * callbacks are empty.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.ui.scene.card2.SoloContentFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SoloContentPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener
{
  private List items;
  private final List fragments;

  public SoloContentPagerAdapter(Context context, FragmentManager fm, List items, ViewPager pager)
  {
    super(fm);
    // A null list becomes an empty one, giving zero pages.
    if (items == null) items = new ArrayList();
    this.items = items;
    this.fragments = new ArrayList();
    for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
      Object item = iterator.next();
      Bundle bundle = new Bundle();
      // Every item must be a SoloContent, or this cast throws ClassCastException during
      // construction.
      bundle.putSerializable("JCSD",(SoloContent)item);
      SoloContentFragment scene = new SoloContentFragment();
      scene.setArguments(bundle);
      this.fragments.add(scene);
    }

    pager.setOnPageChangeListener(this);
  }

  public void destroyItem(ViewGroup container, int position, Object object)
  {
    super.destroyItem(container, position, object);
  }

  public int getCount()
  {
    // The fragment list is filled only in the constructor, so the page count stays fixed
    // afterwards.
    return this.fragments.size();
  }

  public Fragment getItem(int position)
  {
    return (Fragment)this.fragments.get(position);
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

  public void onPageScrollStateChanged(int state)
  {
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  public void onPageSelected(int position)
  {
  }
}
