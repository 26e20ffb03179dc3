/*
 * Pager adapter for JCSDDetailActivity. On every page selection it runs the base behaviour first,
 * then reports a page-view event built from the scene info and the position, and then updates the
 * activity's edge tracking with the page count.
 */
package com.selnedex.solo.ui.scene;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.selnedex.solo.adapter.SoloContentPagerAdapter;

import java.util.List;

class DetailPagerAdapter extends SoloContentPagerAdapter {
    final JCSDDetailActivity activity;

    DetailPagerAdapter(JCSDDetailActivity activity, Context context, FragmentManager fragmentManager, List data, ViewPager pager) {
        super(context, fragmentManager, data, pager);
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The label is the scene info followed by ",page=" and the position, so page 2 gives info
        // + ",page=2". This relies on scene, which initPager assigns before it creates this
        // adapter.
        com.umeng.analytics.f.a(this.activity, "SceneDetailPv", this.activity.scene.getInfo() + ",page=" + position);
        this.activity.setEdgeTracking(position, getCount());
    }
}
