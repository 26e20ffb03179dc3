/*
 * Requests the account's points from "/points/getPoints" and adds no parameters of its own. A
 * successful response string is parsed as AccountPoints by a new AccountPointsCallback, which
 * forwards the result to the listener. A failure message goes straight to the listener, if one was
 * given.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.web.api.model.AccountPoints;

class AccountPointsTask extends HttpTask {
	final EmptyResultListener callback;
	final PointsApi api;

	AccountPointsTask(PointsApi api, Context context, boolean showProgress,
			boolean canCancel, EmptyResultListener callback) {
		super(context, showProgress, canCancel);
		this.api = api;
		this.callback = callback;
	}

	@Override
	public String getPath() {
		return "/points/getPoints";
	}

	@Override
	public void fillParams(l params) {
		
	}

	@Override
	public void onSuccess(String response) {
		// The parser gets the context kept by api, not the context passed to this task's
		// constructor.
		new AccountPointsCallback(this, api.context).parseResult(
				response, AccountPoints.class);
	}

	@Override
	public void onFailure(String message) {
		if (callback != null)
			callback.onFailure(message);
	}

}
