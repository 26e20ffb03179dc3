/*
 * Click listener for the clock card. It toasts the fragment's title as it is at click time, and
 * shows nothing when the title is empty.
 */
package com.selnedex.solo.ui.scene.card2;

import android.view.View;

import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ToastUtil;

class LastCardClickListener implements View.OnClickListener {
	final AddSceneFragment	fragment;

	LastCardClickListener(AddSceneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!StringUtils.isEmpty(fragment.title)) {
			ToastUtil.showToast(fragment.getActivity(), fragment.title);
		}
	}
}
