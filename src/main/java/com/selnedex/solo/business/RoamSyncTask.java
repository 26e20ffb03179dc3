/*
 * Queries the user's roams from "/social/roam" with the account and token of the user stored on
 * the SwimSyncManager, so syncRoams must set that user first. The list response goes to a
 * RoamResultCallback with the manager's context. A failure reports null to onRoamQueried.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.db.model.SoloRoam;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.HttpTask;

class RoamSyncTask extends HttpTask {
	final SwimSyncManager manager;

	RoamSyncTask(SwimSyncManager manager, Context context, boolean showProgress,
			boolean canCancel) {
		super(context, showProgress, canCancel);
		this.manager = manager;
	}

	@Override
	public String getPath() {
		return "/social/roam";
	}

	@Override
	public void fillParams(l params) {
		params.a("account", UserBean.getUserAccount(manager.user));
		params.a("logintoken", UserBean.getUserToken(manager.user));
	}
	

	@Override
	public void onSuccess(String response) {

		new RoamResultCallback(this, manager.context).parseListResult(
				response, SoloRoam.class); 
	}

	@Override
	public void onFailure(String message) { 
		manager.onRoamQueried(null);
	}
}
