/*
 * Removes the loading overlay once HideAndLoadRunnable's fade reaches zero alpha, setting it GONE
 * so it stops taking layout space and touches.
 */
package com.selnedex.solo.ui.scene.card2;

import android.view.View;

import com.selnedex.solo.commons.EmptyAnimatorListener;

class FadeOutListener extends EmptyAnimatorListener {

	final HideAndLoadRunnable parent;

	FadeOutListener(HideAndLoadRunnable hideAndLoadRunnable) {
		parent = hideAndLoadRunnable;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		parent.fragment.loadingView.setVisibility(View.GONE);
	}
}
