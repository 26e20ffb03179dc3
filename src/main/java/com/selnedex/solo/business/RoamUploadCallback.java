/*
 * Finishes an upload. When the server returns a roam, its id becomes the swim's date id, the swim
 * is stored locally with its picture flag true, and the listener then gets null. An error saves
 * the swim with the flag false when retrying is on, then tells the listener.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.db.model.SoloRoam;
import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class RoamUploadCallback extends JsonResponseHandler {
	final RoamUploadTask task;

	RoamUploadCallback(RoamUploadTask task, Context context) {
		super(context);
		this.task = task;
	}

	protected void onRoamLoaded(SoloRoam roam, List attachments) { 

		// A null roam skips storage and the listener alike.
		if (roam != null) {
			task.swim.setDateId(roam.getId() + "");
			if (task.retryOnFail) {
				SwimDataManager.saveSwimData(task.swim, task.app, true);
			} else {
				SwimDataManager.updateSwimData(task.swim, task.app, true);
			}
			if (task.callback != null)
				task.callback.onSuccess(null);
		}
	}

	@Override
	protected void onResult(Object entity, List extensions) {
		onRoamLoaded((SoloRoam) entity, extensions);
	}

	@Override
	protected void onError(String errorMessage) {
		if (task.retryOnFail) { 
			SwimDataManager.saveSwimData(task.swim, task.app, false);
		}
		if (task.callback != null)
			task.callback.onFailure(errorMessage);
	}

}
