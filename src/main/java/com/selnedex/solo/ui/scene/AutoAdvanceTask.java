/*
 * Moves SceneActivity's pager forward one page with an animated scroll, then has its adapter
 * select that page. SceneActivity posts it after a child screen returns result 110.
 */
package com.selnedex.solo.ui.scene;

class AutoAdvanceTask implements Runnable {
    final SceneActivity activity;

    AutoAdvanceTask(SceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int nextPage = this.activity.viewPager.getCurrentItem() + 1;
        this.activity.viewPager.setCurrentItem(nextPage, true);
        this.activity.pagerAdapter.selectPage(nextPage);
    }
}
