/*
 * Loads the solos of one scene through SceneSolosTask. The results are kept in the public solos
 * list, which SceneSolosCallback refills in place before calling onLoaded.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.commons.HttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景列表加载器
 * 
 */
public abstract class SceneSoloLoader {
	Context context;
	SoloScene scene;
	public List solos;
	private HttpTask task;

	public SceneSoloLoader(Context context, SoloScene scene) {
		this.context = context;
		solos = new ArrayList();
		this.scene = scene;
	}

	/**
	 * Only dismisses the progress of the last task started.
	 */
	public void cancel() {
		if (task != null) {
			task.dismissProgress();
		}
	}

	public void setScene(SoloScene scene) {
		this.scene = scene;
	}

	protected abstract void onError(String exception);

	protected abstract void onLoaded(List solos);

	public void loadSolos(boolean recent) {
		task = new SceneSolosTask(this, context, true, true, recent);
	}

}
