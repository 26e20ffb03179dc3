/*
 * Turns the parsed points response into a call on the task's listener. A parsed entity goes to
 * onSuccess as an AccountPoints, and an error message goes to onFailure. Both calls are skipped
 * when the task has no listener.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.web.api.model.AccountPoints;

import java.util.List;

class AccountPointsCallback extends JsonResponseHandler {
	final AccountPointsTask task;

	AccountPointsCallback(AccountPointsTask task, Context context) {
		super(context);
		this.task = task;
	}

	protected void onAccountPoints(AccountPoints result, List records) {
		if(task.callback!=null)
			task.callback.onSuccess(result);
	}

	@Override
	protected void onResult(Object entity, List extensions) {
		// The cast throws ClassCastException if the parser hands over anything other than an
		// AccountPoints or null.
		onAccountPoints((AccountPoints) entity, extensions);
	}
	@Override
	protected void onError(String errorMessage) {
		if(task.callback!=null)
			task.callback.onFailure(errorMessage);
	}
}
