/*
 * Requests one page of solos for the loader's scene and passes the response to SceneSolosCallback.
 * A failure goes to the loader's onError when its context is non-null.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;

class SceneSolosTask extends HttpTask {
	final SceneSoloLoader owner;
	final boolean recent;

	SceneSolosTask(SceneSoloLoader owner, Context context, boolean cancelable,
			boolean canceledOnTouchOutside, boolean recent) {
		super(context, cancelable, canceledOnTouchOutside);
		this.owner = owner;
		this.recent = recent;
	}

	@Override
	public String getPath() {
		// recent chooses /solo/getRecentlySolos, and otherwise /solo/getSceneSolos is used.
		return recent ? "/solo/getRecentlySolos"
				: "/solo/getSceneSolos";
	}

	@Override
	public void fillParams(l params) {
		params.a("sceneCode", "" + owner.scene.getScenecode());
		// The page is fixed at 0, so only the first page is requested.
		params.a("page", "0");
	}

	@Override
	public void onSuccess(String content) {
		new SceneSolosCallback(this, owner.context).parseSoloResult(content);
	}

	@Override
	public void onFailure(String exception) {
		if (owner.context != null) {
			owner.onError(exception);
		}
	}

}
