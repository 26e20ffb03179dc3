/*
 * Requests a ticket from "/points/getTicket" and adds no parameters of its own. The response goes
 * through TicketCallback.parseSimpleResult as a String, where the other points tasks use
 * parseResult. A failure message goes straight to the listener when one is set.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;

class TicketTask extends HttpTask {
	final PointsApi api;
	final EmptyResultListener callback;

	TicketTask(PointsApi api, Context context, boolean showProgress,
			boolean canCancel, EmptyResultListener callback) {
		super(context, showProgress, canCancel);
		this.api = api;
		this.callback = callback;
	}

	@Override
	public String getPath() {
		return "/points/getTicket";
	}

	@Override
	public void fillParams(l params) {

	}

	@Override
	public void onSuccess(String response) {
		new TicketCallback(this, app).parseSimpleResult(response,
				String.class);
	}

	@Override
	public void onFailure(String message) {
		if (callback != null) {
			callback.onFailure(message);
		}
	}
}
