/*
 * Listener that puts a menu item back after its exit animation. When the animation ends,
 * translation returns to 0 and scale to 1, so the next enter animation starts from the item's
 * laid-out place and size.
 */
package com.selnedex.solo.business;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

class ItemRestoreListener extends AnimatorListenerAdapter {
	final View view;
	final ScheduleActionMenu menu;

	ItemRestoreListener(ScheduleActionMenu menu,View view) {
		this.menu = menu;
		this.view = view;
	}

	// put the hidden item back to its resting state
	@Override
	public void onAnimationEnd( Animator animation) {
		super.onAnimationEnd(animation);
		ViewHelper.setTranslationX(view, 0);
		ViewHelper.setTranslationY(view, 0); 
		ViewHelper.setScaleX(view, 1);
		ViewHelper.setScaleY(view, 1);
	}
}
