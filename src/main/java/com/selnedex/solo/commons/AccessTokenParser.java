/*
 * Turns the token reply into a WXBean, saves its token, expiry and openid to preferences, then
 * asks the owning WeChatShare to fetch the user profile with it.
 */
package com.selnedex.solo.commons;

import android.content.Context;

import com.selnedex.solo.bean.WXBean;

import java.util.List;

class AccessTokenParser extends JsonResponseHandler {

	final AccessTokenCallback	task;

	AccessTokenParser(AccessTokenCallback task, Context context) {
		super(context);
		this.task = task;
	}

	/**
	 * All three keys are written before fetchUserInfo is called, so the profile request starts
	 * with the token already stored; cookies are ignored.
	 */
	protected void saveToken(WXBean parsed, List cookies) {
		PrefsUtils.putString(task.context, "WX_token", parsed.getAccess_token());
		PrefsUtils.putString(task.context, "WX_expires", parsed.getExpires_in());
		PrefsUtils.putString(task.context, "WX_openID", parsed.getOpenid());
		task.shareHelper.fetchUserInfo(parsed);
	}

	@Override
	protected void onResult(Object result, List cookies) {
		WXBean parsed = (WXBean) result;

		saveToken(parsed, cookies);
	}

	/**
	 * Parse errors are dropped here, so the login chain stops without a message.
	 */
	@Override
	protected void onError(String res) {
		
	}

}
