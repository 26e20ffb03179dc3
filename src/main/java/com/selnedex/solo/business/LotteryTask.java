/*
 * Sends the trade number to "/points/lottery". The response string is parsed as an Integer by a
 * LotteryCallback, which reports to the listener. A failure goes directly to the listener when one
 * is set.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;

class LotteryTask extends HttpTask {
	final String tradeNo;
	final PointsApi api;
	final EmptyResultListener callback;

	LotteryTask(PointsApi api, Context context, boolean showProgress,
			boolean canCancel, String tradeNo, EmptyResultListener callback) {
		super(context, showProgress, canCancel);
		this.api = api;
		this.tradeNo = tradeNo;
		this.callback = callback;
	}

	@Override
	public String getPath() {
		return "/points/lottery";
	}

	@Override
	public void fillParams(l params) {
		// tradeNo, fixed at construction, is the only value this task gives to params.
		params.a("tradeNo", tradeNo);
	}

	@Override
	public void onSuccess(String response) {
		new LotteryCallback(this, app).parseResult(
				response, Integer.class);
	}

	@Override
	public void onFailure(String message) {
		if(callback!=null)
			callback.onFailure(message);
	}
}
