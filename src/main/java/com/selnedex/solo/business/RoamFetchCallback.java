/*
 * Hands the list parsed from the roam fetch response to the manager's onRoamsFetched. The single
 * entity is cast but not passed on. Errors produce no call at all, so the manager hears nothing on
 * failure.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.db.model.SoloRoam;
import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class RoamFetchCallback extends JsonResponseHandler {
	final RoamFetchTask task;

	RoamFetchCallback(RoamFetchTask task, Context context) {
		super(context);
		this.task = task;
	}
	protected void onRoamFetched(SoloRoam roam, List roams) { 
		task.manager.onRoamsFetched(roams); 
	}

	@Override
	protected void onResult(Object entity, List extensions) {
		onRoamFetched((SoloRoam) entity, extensions);
	} 
	@Override
	protected void onError(String errorMessage) {
 	}
}
