/*
 * Opens ActionCardActivity when the cover of a type 2 scene is tapped, passing the fragment's
 * scene under "scene". It then swaps the default transition for the slide-up pair, which has to
 * follow startActivity for Android to apply it.
 */
package com.selnedex.solo.ui.scene.card2;

import android.os.Bundle;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.scene.card.ActionCardActivity;

class ActionCardClickListener implements View.OnClickListener {

	final SceneFragment fragment;

	ActionCardClickListener(SceneFragment sceneFragment) {
		fragment = sceneFragment;
	}

	@Override
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("scene", fragment.scene);
		ActivityNavigator.startActivity(fragment.getActivity(),
				ActionCardActivity.class, bundle);
		fragment.getActivity().overridePendingTransition(R.anim.slide_in_up,
				R.anim.slide_out_down);
	}
}
