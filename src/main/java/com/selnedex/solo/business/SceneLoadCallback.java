/*
 * Prepares the parsed scene list before SceneCache.putCached receives it, and clears the cache on
 * a parse error.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.constant.SceneFlag;

import java.util.Iterator;
import java.util.List;

class SceneLoadCallback extends JsonResponseHandler {
	final SceneLoadTask task;

	SceneLoadCallback(SceneLoadTask task, Context context) {
		super(context);
		this.task = task;
	}

	@Override
	protected void onResult(Object modle, List results) {
		saveScenes((SoloScene) modle, results);
	}

	/**
	 * Only the first scene whose code equals SceneFlag.City's code is checked, and it is removed
	 * when no DouBanCity is selected. The loop breaks right after, so the iterator never advances
	 * over a list that remove has just changed. Codes are compared as int through their decimal
	 * string.
	 */
	protected void saveScenes(SoloScene scene, List scenes) {
		if (scenes != null) {
			Iterator<SoloScene> i = scenes.iterator();
			while (i.hasNext()) {
				SoloScene s = i.next();
				int code = Integer.valueOf("" + s.getScenecode());
				if (code == SceneFlag.City.getCode()) {
					DouBanCity city = DouBanCity
							.selectDoubanCity(task.owner.context);
					if (city == null) {
						scenes.remove(s);
					}
					break;
				}
			}
		}
		task.owner.putCached(scenes);

	}

	@Override
	protected void onError(String exception) {
		task.owner.cache.clear();
		if (task.owner.context != null) {
			task.owner.onError(exception);
		}
	}
}
