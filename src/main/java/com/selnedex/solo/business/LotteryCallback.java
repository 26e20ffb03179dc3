/*
 * Forwards the parsed lottery response to the task's listener. The entity, cast to Integer, goes
 * to onSuccess and an error message goes to onFailure. With no listener, both are dropped.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class LotteryCallback extends JsonResponseHandler {
	final LotteryTask task;

	LotteryCallback(LotteryTask task, Context context) {
		super(context);
		this.task = task;
	}

	protected void onLotteryResult(Integer points, List records) {
		if(task.callback!=null)
			task.callback.onSuccess(points);
	}

	@Override
	protected void onResult(Object entity, List extensions) {
		onLotteryResult((Integer) entity, extensions);
	}

	@Override
	protected void onError(String errorMessage) {
		if(task.callback!=null)
			task.callback.onFailure(errorMessage);
	}
}
