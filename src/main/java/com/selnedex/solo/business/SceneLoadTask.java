/*
 * Fetches the scene list from /solo/getSoloScene with no parameters and hands it to
 * SceneLoadCallback.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.commons.HttpTask;

class SceneLoadTask extends HttpTask {
	final SceneCache owner;

	SceneLoadTask(SceneCache owner, Context context, boolean cancelable,
			boolean canceledOnTouchOutside) {
		super(context, cancelable, canceledOnTouchOutside);
		this.owner = owner;
	}

	@Override
	public String getPath() {
		return "/solo/getSoloScene";
	}

	@Override
	public void fillParams(l params) {
	}

	@Override
	public void onSuccess(String content) {
		new SceneLoadCallback(this, owner.context).parseListResult(content,
				SoloScene.class);
	}

	@Override
	public void onFailure(String exception) {
		// Clearing removes the null marker set by refresh. isCacheEmpty then turns false, and the
		// next getScenes starts another load.
		owner.cache.clear();
		if (owner.context != null) {
			owner.onError(exception);
		}
	}
}
