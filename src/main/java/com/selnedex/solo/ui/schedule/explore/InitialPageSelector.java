/*
 * Replays onPageSelected for the pager's current item, because setting a ViewPager's adapter does
 * not report the starting page as selected.
 */
package com.selnedex.solo.ui.schedule.explore;

import com.selnedex.solo.adapter.ExplorePagerAdapter;

class InitialPageSelector implements Runnable {

    final ExploreActivity activity;
    final ExplorePagerAdapter adapter;

    InitialPageSelector(ExploreActivity activity, ExplorePagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        //用户选择第一个
        adapter.onPageSelected(this.activity.pager.getCurrentItem());
    }
}
