/*
 * When the pager reports a bounce past its right end, this posts a NavigateRunnable 100 ms later,
 * which moves the activity to the index screen; left bounces are ignored.
 */
package com.selnedex.solo.ui.guide;

import android.os.Handler;

import com.selnedex.solo.ui.customview.BounceBackViewPager;

class BoundListener implements BounceBackViewPager.AnimBoundListener {
	final ProjectViewActivity activity;
	BoundListener(ProjectViewActivity projectViewActivity) {
		this.activity=projectViewActivity;
	}
	@Override public void rightBack() {
		new Handler().postDelayed( new NavigateRunnable(this),100 );
	}
	@Override public void leftBack() {}
	
}
