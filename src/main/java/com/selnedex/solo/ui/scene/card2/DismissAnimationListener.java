/*
 * Animator listener that removes its LuckFragment from the activity's support fragment manager
 * once the animation ends.
 */
package com.selnedex.solo.ui.scene.card2;

import com.nineoldandroids.animation.Animator;
import com.selnedex.solo.commons.EmptyAnimatorListener;

class DismissAnimationListener extends EmptyAnimatorListener {
	final LuckFragment	fragment;

	DismissAnimationListener(LuckFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The fragment must still have an activity when the animation ends, or this throws.
		fragment.getActivity().getSupportFragmentManager().beginTransaction().remove(fragment)
				.commit();
	}
}
