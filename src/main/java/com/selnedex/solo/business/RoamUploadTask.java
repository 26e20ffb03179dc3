/*
 * Uploads one swim to "/social/uproam": the user's account and token, the text, tag, place,
 * coordinates and image file. Retry count and timeout come from the caller. Success is parsed into
 * a SoloRoam by RoamUploadCallback. On failure, the swim is stored with the picture flag false
 * when retryOnFail is set, and the callback is then told.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.db.model.SoloRoam;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.HttpTask;

import java.io.File;
import java.io.FileNotFoundException;

class RoamUploadTask extends HttpTask {
	final UserBean user;
	final SwimBean swim;
	final File imageFile;
	/**
	 * When true, a success saves the swim with saveOrUpdate rather than updating it by id, and a
	 * failure keeps a local copy.
	 */
	final boolean retryOnFail;
	final ResultCallback callback;
	final SwimDataManager manager;

	RoamUploadTask(SwimDataManager msn, Context context, boolean showProgress,
			boolean canCancel, int retryCount, int timeout, UserBean user,
			SwimBean swim, File imageFile, boolean retryOnFail,
			ResultCallback callback) {
		super(context, showProgress, canCancel, retryCount, timeout);
		this.manager = msn;
		this.user = user;
		this.swim = swim;
		this.imageFile = imageFile;
		this.retryOnFail = retryOnFail;
		this.callback = callback;
	}

	@Override
	public String getPath() {
		return "/social/uproam";
	}

	@Override
	public void fillParams(l params) {
		try {
			params.a("account", user.getNumId());
			params.a("logintoken", user.getToken());
			params.a("content", swim.getDesc());
			params.a("myfile", imageFile);
			// The tag id is sent as text, for example 3 becomes "3".
			params.a("tag", swim.getTagId() + "");
			params.a("tagName", swim.getTagName());
			params.a("place", swim.getAddress());
			params.a("lonlat", swim.getJwd());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(String response) {
		new RoamUploadCallback(this, app).parseResult(response,
				SoloRoam.class);
	}

	@Override
	public void onFailure(String message) {
		if (retryOnFail) {
			SwimDataManager.saveSwimData(swim, app, false);
		}
		if (callback != null) {
			callback.onFailure(message);
		}
	}

}
