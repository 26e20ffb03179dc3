package com.selnedex.solo.commons;

import android.support.v4.view.ce;
import android.view.View;

import com.nineoldandroids.b.a_2;

public class RotatePageTransformer implements ce {
	@Override
	public void a(View view, float position) {
		// Pages outside [-1,1] get no calls and keep whatever values they last had.
		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.

		} else if (position <= 0) { // [-1,0]
			// At position -0.5 the four calls get width*0.5, height*0.5, 10 and 5.
			a_2.b(view, view.getMeasuredWidth() * -position);
			a_2.c(view, view.getMeasuredHeight() * 0.5f);

			a_2.f(view, -20f * position);
			a_2.e(view, -10f * position);

		} else if (position <= 1) { // (0,1]
			// At position 0.5 the four calls get width*0.5, height*0.5, -10 and 5.
			a_2.b(view, view.getMeasuredWidth() * (1 - position));

			a_2.c(view, view.getMeasuredHeight() * 0.5f);
			a_2.f(view, -20f * position);
			a_2.e(view, 10f * position);

		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
		}

	}
}
