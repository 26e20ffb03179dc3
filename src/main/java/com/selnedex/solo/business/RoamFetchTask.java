/*
 * Fetches roams by id from "/social/getroam" for the signed-in user. fillParams reads the current
 * user from the application each time it runs and sends it together with the id list. The response
 * is parsed as a list of SoloRoam and delivered to SwimDataManager.onRoamsFetched, while failures
 * are only logged.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.db.model.SoloRoam;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;

import java.util.ArrayList;

class RoamFetchTask extends HttpTask {
	final SwimDataManager manager;
	final ArrayList roamIds;

	RoamFetchTask(SwimDataManager manager, Context context,
			boolean showProgress, boolean canCancel, ArrayList roamIds) {
		super(context, showProgress, canCancel);
		this.manager = manager;
		this.roamIds = roamIds;
	}

	@Override
	public String getPath() {
		return "/social/getroam";
	}

	@Override
	public void fillParams(l params) {
		// Needs a signed-in user, because a null getCurrentUser() result throws
		// NullPointerException on the next line.
		UserBean user = ((SoloApplication) manager.context
				.getApplicationContext()).getCurrentUser();
		params.a("account", user.getNumId());
		params.a("logintoken", user.getToken());
		params.a("roamIds", roamIds);
	} 

	@Override
	public void onSuccess(String response) {
		new RoamFetchCallback(this, app).parseListResult(response,
				SoloRoam.class);
	}

	@Override
	public void onFailure(String message) {
		LogUtils.debug("content",message);	
	}
}
