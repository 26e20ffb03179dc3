/*
 * Forwards each touch on the view it is attached to into the activity's ViewPager, and returns the
 * pager's result as whether the touch was handled.
 */
package com.selnedex.solo.ui.scene.city;

import android.view.MotionEvent;
import android.view.View;

class PagerTouchForwarder implements View.OnTouchListener {
	final CustomCityActivity activity;

	PagerTouchForwarder(CustomCityActivity customCityActivity) {
		this.activity = customCityActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		return activity.viewPager.dispatchTouchEvent(ev);
	}
}
