/*
 * Waits for the menu's exit animation set to finish before hiding the overlay, so the overlay
 * stays visible while the items shrink back.
 */
package com.selnedex.solo.business;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class MenuHideListener extends AnimatorListenerAdapter {
	final ScheduleActionMenu menu;

	MenuHideListener(ScheduleActionMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		menu.overlay.setVisibility(View.INVISIBLE);
	}
}
