/*
 * Parses the profile reply into a WxUser, rewrites its openid and passes the user to
 * WeChatShare.onUserInfo.
 */
package com.selnedex.solo.commons;

import android.content.Context;

import com.selnedex.solo.bean.WxUser;

import java.util.List;

class UserInfoParser extends JsonResponseHandler {

	final UserInfoCallback	task;

	UserInfoParser(UserInfoCallback task, Context context) {
		super(context);
		this.task = task;
	}

	/**
	 * Example: openid ab-cd becomes W_ab_cd, and a null openid becomes W_null; cookies are
	 * ignored.
	 */
	protected void saveUser(WxUser parsed, List cookies) {
		// openid 加上 W_ 前缀，并把 - 换成 _
		parsed.setOpenid(("W_" + parsed.getOpenid()).replaceAll("-", "_"));
		
		task.shareHelper.onUserInfo(parsed);
	}

	@Override
	protected void onResult(Object result, List cookies) {
		WxUser parsed = (WxUser) result;

		saveUser(parsed, cookies);
	}

	@Override
	protected void onError(String res) {
		
	}

}
