/*
 * Chains the sky animations: when an animation ends, index 0 starts the second step and index 1
 * starts the third, while any other index does nothing.
 */
package com.selnedex.solo.ui.guide;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class AnimEndListener extends AnimatorListenerAdapter {
	final SkyAnimActivity activity;
	private int index;

	public AnimEndListener(SkyAnimActivity skyAnimActivity, int i) {
		this.activity = skyAnimActivity;
		index = i;
	}

	@Override public void onAnimationEnd(Animator animation) {
		if (index == 0)
			activity.animateSecond();
		else if (index == 1)
			activity.animateThird();
		else if (index == 2) {}
	}
}
