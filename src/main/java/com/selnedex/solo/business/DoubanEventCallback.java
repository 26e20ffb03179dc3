/*
 * Hands the event list parsed from the task's response to CitySelector.onCitiesLoaded and forwards
 * a parse error to CitySelector.onError, so the selector hears both outcomes from here.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class DoubanEventCallback extends JsonResponseHandler {
	final DoubanEventTask task;

	DoubanEventCallback(DoubanEventTask task, Context context) {
		super(context);
		this.task = task;
	}

	@Override
	protected void onResult(Object modle, List results) {

		saveEvents((DoubanEvent) modle, results);
	}

	protected void saveEvents(DoubanEvent douban, List events) {
		task.owner.onCitiesLoaded(events);
	}

	@Override
	protected void onError(String exception) {
		task.owner.onError(exception);
	}

}
