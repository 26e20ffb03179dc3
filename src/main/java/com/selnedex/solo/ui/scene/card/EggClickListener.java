/*
 * Links the egg view to the activity: a finished egg tap starts a check-in, and the login check
 * uses request code 150, which ActionCardActivity.onActivityResult watches for.
 */
package com.selnedex.solo.ui.scene.card;

import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.ui.customview.EggView.ClickListener;

class EggClickListener implements ClickListener {
	final ActionCardActivity activity;

	EggClickListener(ActionCardActivity actionCardActivity) {
		this.activity = actionCardActivity;
	}

	@Override
	public void clickFinish() {
		activity.cardManager.checkin(activity.scene.getScenecode(), new ClickLogCallback(this));
	}

	@Override
	public boolean haveLogin() {
		return UserSessionManager.requireLogin(activity, null, 150);
	}

}
