/*
 * Forwards the next-button tap to the hosting GuideActivity's submitOrNext; the cast fails if the
 * fragment sits in another activity.
 */
package com.selnedex.solo.ui.guide;

import android.view.View;

class NextClickListener implements View.OnClickListener {
	final ConstellationFragment fragment;

	NextClickListener(ConstellationFragment constellationFragment) {
		this.fragment = constellationFragment;
	}

	@Override
	public void onClick(View v) {
		GuideActivity activity = (GuideActivity) fragment.getActivity();
		activity.submitOrNext();
	}
}
