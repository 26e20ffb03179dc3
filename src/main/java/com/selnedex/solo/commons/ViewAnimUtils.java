package com.selnedex.solo.commons;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nineoldandroids.b.a_2;
import com.nineoldandroids.b.c;

public class ViewAnimUtils {

	public static void showView(View view) {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			a_2.a(view, 0.0F);
			c.a(view).c(1.0F);
		}
	}

	public static void startAnimationResource(View view, int animationResId,
			AnimationEndAdapter listener) {
		if (view != null) {
			Animation animation = AnimationUtils.loadAnimation(view.getContext(),
					animationResId);
			animation.setAnimationListener(listener);
			view.startAnimation(animation);
		}
	}

	public static void fadeOut(View view, EmptyAnimatorListener listener) {
		if (view != null) {
			if (a_2.a(view) == 1f) {
				c animator = c.a(view);
				animator.a(500L);
				animator.c(0.0F);
				animator.a();
				animator.a(listener);
			}
		}
	}

}
