/*
 * Login reply handler for QqLoginHelper. handleJson stores the token values from the JSON and
 * applies them again from preferences. After 100 ms it runs LoginRefreshRunnable, which requests
 * the user info.
 */
package com.selnedex.solo.commons;

import android.os.Handler;

import org.json.JSONObject;

class QqLoginCallback extends QqListener {
	final QqLoginHelper helper;
	QqLoginCallback(QqLoginHelper helper) {
		super(helper);
		this.helper = helper;
	}

	@Override
	protected void handleJson(JSONObject response) {
		helper.saveLoginInfo(response);
		helper.restoreLogin();
		// A no-argument Handler binds to the calling thread's Looper, so handleJson must run on
		// such a thread.
		Handler handler = new Handler();
		handler.postDelayed(new LoginRefreshRunnable(this), 100l);
	}
}
