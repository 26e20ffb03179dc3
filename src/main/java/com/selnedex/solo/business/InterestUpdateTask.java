/*
 * Performs one /user/update request carrying the fields of a single InterestBean.
 * InterestUpdateCallback parses the response as a Long. A transport failure calls the loader's
 * onNoInterests directly.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.bean.InterestBean;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;

class InterestUpdateTask extends HttpTask {

	final InterestLoader loader;
	final InterestBean bean;

	InterestUpdateTask(InterestLoader loader, Context context,
			boolean canceledOnTouchOutside, InterestBean interestBean) {
		super(context, canceledOnTouchOutside);
		this.loader = loader;
		this.bean = interestBean;
	}

	@Override
	public String getPath() {
		return "/user/update";
	}

	@Override
	public void fillParams(l params) {
		// Numbers become strings by concatenation with "". getXinzuo is sent as star, and the
		// three remark fields are sent as lifestate, weekstate and interests.
		params.a("age", bean.getAge() + "");
		params.a("sex", bean.getSex() + "");
		params.a("star", bean.getXinzuo());
		params.a("lifestate", bean.getRemark1());
		params.a("weekstate", bean.getRemark2());
		params.a("interests", bean.getRemark3());
		LogUtils.log("interests", bean.getRemark3());
	}

	@Override
	public void onSuccess(String content) {
		LogUtils.log("content", content);
		InterestUpdateCallback calback = new InterestUpdateCallback(this, app);
		calback.parseResult(content, Long.class);
	}

	@Override
	public void onFailure(String exception) {
		loader.onNoInterests();
	}

}
