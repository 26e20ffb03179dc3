/*
 * Sends a share to "/points/share" and adds no parameters of its own. The caller gets no result:
 * the response and the failure message are only written to the debug log under
 * "submitShareNumber".
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;

class SharePointsTask extends HttpTask {
	final PointsApi api;

	SharePointsTask(PointsApi api, Context context, boolean showProgress,
			boolean canCancel) {
		super(context, showProgress, canCancel);
		this.api = api;
	}

	@Override
	public String getPath() {
		return "/points/share";
	}

	@Override
	public void fillParams(l params) {
	}

	@Override
	public void onSuccess(String response) {
		LogUtils.debug("submitShareNumber","" + response);
	}

	@Override
	public void onFailure(String message) {
		LogUtils.debug("submitShareNumber","" + message);
	}
}
