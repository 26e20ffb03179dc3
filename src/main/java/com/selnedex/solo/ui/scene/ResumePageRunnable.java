/*
 * Runs 100 ms after SceneActivity resumes. It sets the current page's title without animation and
 * reselects that page in the adapter.
 */
package com.selnedex.solo.ui.scene;

class ResumePageRunnable implements Runnable {
    final SceneActivity activity;

    ResumePageRunnable(SceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int position = this.activity.viewPager.getCurrentItem();
        this.activity.updateTitle(position);
        this.activity.pagerAdapter.selectPage(position);
    }
}
