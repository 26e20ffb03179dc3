package com.selnedex.solo.commons;

import android.view.animation.Animation;

/** Animation listener whose subclasses take only the events they need, mostly the end. */
public class AnimationEndAdapter implements Animation.AnimationListener {

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
