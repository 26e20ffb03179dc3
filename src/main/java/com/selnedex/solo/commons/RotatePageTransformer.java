/*
 * Rotates ViewPager pages about Y and X in proportion to their offset from centre, with the pivot
 * sliding across the page; pages more than one width away are not touched and keep their last
 * rotation.
 */
package com.selnedex.solo.commons;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class RotatePageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View view, float position) {
		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.

		} else if (position <= 0) { // [-1,0]
			// Example: at -0.5 the pivot is mid-width with 10° about Y and 5° about X; at -1 it
			// reaches the right edge with 20° and 10°; at 0 there is no rotation.
			ViewHelper.setPivotX(view, view.getMeasuredWidth() * -position);
			ViewHelper.setPivotY(view, view.getMeasuredHeight() * 0.5f);

			ViewHelper.setRotationY(view, -20f * position);
			ViewHelper.setRotationX(view, -10f * position);

		} else if (position <= 1) { // (0,1]
			// Example: at 0.5 the pivot is mid-width with -10° about Y and 5° about X; at 1 it
			// reaches the left edge with -20° and 10°.
			ViewHelper.setPivotX(view, view.getMeasuredWidth() * (1 - position));

			ViewHelper.setPivotY(view, view.getMeasuredHeight() * 0.5f);
			ViewHelper.setRotationY(view, -20f * position);
			ViewHelper.setRotationX(view, 10f * position);

		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
		}

	}
}
