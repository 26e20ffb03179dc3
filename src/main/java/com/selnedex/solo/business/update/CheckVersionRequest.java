/*
 * HTTP task for the version check built by UpdateChecker.checkUpdate. It sends no parameters to
 * the path /sys/checkVersion. On success it hands the raw reply to a CheckVersionCallback, which
 * parses it as a Version; onFailure does nothing.
 */
package com.selnedex.solo.business.update;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.db.model.Version;
import com.selnedex.solo.commons.HttpTask;

class CheckVersionRequest extends HttpTask {

	/**
	 * Read by CheckVersionCallback through request.checker to reach the context and the dialog.
	 */
	final UpdateChecker checker;
	CheckVersionRequest(UpdateChecker checker,
			Context context, boolean showLoadingDialog) {
		super(context, showLoadingDialog);
		this.checker=checker;
	}

	@Override
	public String getPath() {
		return "/sys/checkVersion";
	}

	@Override
	public void fillParams(l params ) {
	}

	@Override
	public void onSuccess(String result) {
		CheckVersionCallback callback = new CheckVersionCallback(this,checker.context);
		callback.parseResult(result, Version.class);
	}

	@Override
	public void onFailure(String error_message) {
	}

}
