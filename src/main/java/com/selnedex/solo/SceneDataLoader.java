/*
 * Turns scene-cache outcomes into broadcasts: "SCENE_DATA" when loaded, "SCENE_DATA_FAIL" on
 * error.
 */
package com.selnedex.solo;

import android.content.Context;
import android.content.Intent;

import com.selnedex.solo.business.SceneCache;

import java.util.List;

class SceneDataLoader extends SceneCache {
	final SoloApplication application;

	SceneDataLoader(SoloApplication application, Context context) {
		super(context);
		this.application = application;
	}

	@Override
	protected void onError(String message) {
		// Only the action is sent; the message is not attached.
		Intent intent = new Intent("SCENE_DATA_FAIL");
		this.application.sendBroadcast(intent);
	}

	@Override
	public void onLoaded(List scenes) {
		// The scene list is not put in the intent.
		Intent intent = new Intent("SCENE_DATA");
		this.application.sendBroadcast(intent);
	}
}
