/*
 * Turns a successful check-in into a record of the current user, the scene and the time, then has
 * the activity mark the matching time label.
 */
package com.selnedex.solo.ui.scene.card;

import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.CardClickBean;
import com.selnedex.solo.business.EmptyResultListener;
import com.selnedex.solo.commons.DateUtil;

class ClickLogCallback extends EmptyResultListener {
	final EggClickListener eggListener;

	ClickLogCallback(EggClickListener eggClickListener) {
		eggListener = eggClickListener;
	}

	@Override
	public void onSuccess(Object b) {
		// The result is cast to Boolean, so the check-in must deliver a Boolean or this line
		// throws ClassCastException.
		saveClickLog((Boolean) b);
	}

	public void saveClickLog(Boolean success) {
		SoloApplication application = eggListener.activity.getApp();
		CardClickBean cardClick = new CardClickBean();
		cardClick.setScendId(eggListener.activity.scene
				.getScenecode());
		cardClick.setTime(DateUtil.getCurrentTime());
		cardClick.setUserId(application.getCurrentUser()
				.getNumId());
		eggListener.activity.cardManager.isRecorded(cardClick);
		eggListener.activity.markClickedTime(cardClick);
	}
}
