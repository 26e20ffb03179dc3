/*
 * Handles the parsed /user/update response. The Long result becomes the application's user id, and
 * interestDb.a is then called with a "userId=" condition. That condition is built from
 * task.bean.getUserId(), the value the bean held before this response. onNoInterests runs after
 * both success and a parse error.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.bean.InterestBean;
import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class InterestUpdateCallback extends JsonResponseHandler {

	final InterestUpdateTask task;

	InterestUpdateCallback(InterestUpdateTask task, Context context) {
		super(context);
		this.task = task;
	}

	@Override
	protected void onResult(Object modle, List results) {

		saveUserId((Long) modle, results);
	}

	protected void saveUserId(Long userid, List interests) {
		task.app.setUserId(Long.valueOf(userid.longValue()));
		task.loader.interestDb.a(InterestBean.class, "userId="
				+ com.ta.common.p.a(task.bean.getUserId()));
		task.loader.onNoInterests();
	}

	@Override
	protected void onError(String exception) {
		task.loader.onNoInterests();
	}
}
