/*
 * Forwards any click on the view it is set on to the scene activity, which then shows its share
 * popup.
 */
package com.selnedex.solo.ui.scene;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {
	final SceneWebActivity activity;

	ActivityClickListener(SceneWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showSharePopup();
	}
}
