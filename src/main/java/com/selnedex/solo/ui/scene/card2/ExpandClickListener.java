/*
 * Handles taps on a type 1 scene cover. While the toggle icon is visible it plays the collapse
 * rotation and loads pages when that ends; otherwise it loads them immediately.
 */
package com.selnedex.solo.ui.scene.card2;

import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.ViewAnimUtils;

class ExpandClickListener implements View.OnClickListener {

	final SceneFragment fragment;

	ExpandClickListener(SceneFragment sceneFragment) {
		fragment = sceneFragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.toggleView.getVisibility() == View.VISIBLE) {
			ViewAnimUtils.startAnimationResource(fragment.toggleView,
					R.anim.collapse_rotate, new CollapseAnimationListener(this));
		} else {
			fragment.loadPages();
		}
	}
}
