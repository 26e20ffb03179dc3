package com.selnedex.solo.commons;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {

	private float minAlpha = 0.6f;

	@Override
	public void transformPage(View view, float position) {
		float scaleY;
		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.
			scaleY = minAlpha;

		} else if (position <= 0) { // [-1,0]
			// Both branches give 1.0 at position 0 and 0.6 at ±1, for example 0.8 at ±0.5.
			scaleY = 0.4f * position + 1.0f;

		} else if (position <= 1) { // (0,1]
			scaleY = -0.4f * position + 1.0f;

		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
			scaleY = minAlpha;
		}
		// Off-screen pages get minAlpha, also 0.6, so the value matches the ±1 edge.
		ViewHelper.setScaleX(view, scaleY);
		ViewHelper.setScaleY(view, scaleY);

	}
}
