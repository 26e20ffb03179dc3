/*
 * View animation helpers built on nineoldandroids: a fade-in from alpha 0, starting an XML
 * animation resource with a listener, and a 500 ms fade-out. Each one does nothing for a null
 * view.
 */
package com.selnedex.solo.commons;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class ViewAnimUtils {

	public static void showView(View view) {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			// Alpha is set to 0 before the view animates to 1 at the default duration, so it never
			// flashes at full opacity.
			ViewHelper.setAlpha(view, 0.0F);
			ViewPropertyAnimator.animate(view).alpha(1.0F);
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
			// The fade-out only starts from full opacity. A partly transparent view, including one
			// still fading, is left alone, and the listener is not attached.
			if (ViewHelper.getAlpha(view) == 1f) {
				ViewPropertyAnimator animator = ViewPropertyAnimator.animate(view);
				animator.setDuration(500L);
				animator.alpha(0.0F);
				animator.start();
				animator.setListener(listener);
			}
		}
	}

}
