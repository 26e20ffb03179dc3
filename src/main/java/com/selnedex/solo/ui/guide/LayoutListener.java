/*
 * Runs once, after the frame's first global layout, and then unregisters itself.
 */
package com.selnedex.solo.ui.guide;

import android.view.View;
import android.view.ViewTreeObserver;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.ScreenUtils;

/**
 * Sizes the grid icons so that four rows fit below the grid's top.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final IconGridFragment fragment;
	final View view;

	LayoutListener(IconGridFragment iconGridFragment, View frame) {
		this.fragment = iconGridFragment;
		this.view = frame;
	}

	@Override
	public void onGlobalLayout() {
		int height = ScreenUtils.getScreenHeight(fragment.getActivity());
		int[] location = new int[2];
		fragment.iconGrid.getLocationInWindow(location);
		// For example, a 1920 px screen with the grid top at 400 px and an action height of 120 px
		// gives (1920 - 400 - 120) / 4 = 350 px per icon.
		int px = (height - location[1] - fragment.getResources().getDimensionPixelOffset(R.dimen.setting_action_height)) / 4;
		fragment.iconAdapter.setIconSize(px);
		fragment.iconAdapter.notifyDataSetChanged();
		// Removing the listener keeps the size from being recomputed on every later layout pass.
		view.getViewTreeObserver().removeGlobalOnLayoutListener(this);

	}
}
