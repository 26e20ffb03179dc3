/*
 * Click handler for one banner page's image: tapping a page other than the pager's current one
 * scrolls the pager to it, while tapping the current page only logs its position.
 */
package com.selnedex.solo.adapter;

import android.view.View;

import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.commons.LogUtils;

class BannerClickListener implements View.OnClickListener {
        final BannerPagerAdapter adapter;
        private int position;
        private DoubanEvent event;

        public BannerClickListener(BannerPagerAdapter adapter, int position,
                DoubanEvent event) {
            this.adapter = adapter;
            this.position = position;
            this.event = event;
        }

        @Override
        public void onClick(View v) {
        	LogUtils.log("position",position+"");
            // The position is fixed at construction, so it always names the page this listener was
            // built for.
            if (position != adapter.viewPager.getCurrentItem()) {
            	adapter.viewPager.setCurrentItem(position);
            }
        }
}
