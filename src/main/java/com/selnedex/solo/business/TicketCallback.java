/*
 * Passes the ticket parsed from the response, cast to String, to the listener's onSuccess, and any
 * error message to onFailure. Both are skipped when the task has no listener.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class TicketCallback extends JsonResponseHandler {
	final TicketTask task;

	TicketCallback(TicketTask task, Context context) {
		super(context);
		this.task = task;
	}

	@Override
	protected void onResult(Object entity, List extensions) {
		onTicketReceived((String) entity, extensions);
	}

	@Override
	protected void onError(String errorMessage) {
		if (task.callback != null) {
			task.callback.onFailure(errorMessage);
		}
	}

	protected void onTicketReceived(String ticket, List records) {
		if (task.callback != null) {
			task.callback.onSuccess(ticket);
		}
	}

}
