/*
 * Copies the parsed SoloResult into the loader's solos list and reports it, or forwards a parse
 * error. Both are skipped when the loader's context is null.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.web.api.model.SoloResult;

import java.util.List;

class SceneSolosCallback extends JsonResponseHandler {
	final SceneSolosTask task;

	SceneSolosCallback(SceneSolosTask task, Context context) {
		super(context);
		this.task = task;
	}

	@Override
	protected void onResult(Object modle, List results) {

		saveSolos((SoloResult) modle, results);
	}

	protected void saveSolos(SoloResult solos, List list) {
		if (task.owner.context != null) {
			// The list is cleared first, so a result with no solos leaves it empty. onLoaded
			// receives the same list object each time.
			task.owner.solos.clear();
			List l = solos.getSolos();
			if (l != null) {
				task.owner.solos.addAll(l);
			}
			task.owner.onLoaded(task.owner.solos);
		}
	}

	@Override
	protected void onError(String exception) {
		if (task.owner.context != null) {
			task.owner.onError(exception);
		}
	}
}
