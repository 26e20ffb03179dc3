/*
 * Finishes the collapse rotation that ExpandClickListener starts. It loads the scene's pages, then
 * hides the toggle so later taps skip the animation and load at once.
 */
package com.selnedex.solo.ui.scene.card2;

import android.view.View;
import android.view.animation.Animation;

import com.selnedex.solo.commons.AnimationEndAdapter;

class CollapseAnimationListener extends AnimationEndAdapter {

	final ExpandClickListener expandListener;

	CollapseAnimationListener(ExpandClickListener expandClickListener) {
		expandListener = expandClickListener;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		expandListener.fragment.loadPages();
		expandListener.fragment.toggleView.setVisibility(View.INVISIBLE);
	}
}
