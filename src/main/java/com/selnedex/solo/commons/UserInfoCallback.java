/*
 * Requests the user profile for a WXBean token and hands the JSON reply to UserInfoParser, which
 * passes the user to WeChatShare.onUserInfo; failures are only logged.
 */
package com.selnedex.solo.commons;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.bean.WXBean;
import com.selnedex.solo.bean.WxUser;

class UserInfoCallback extends HttpTask {
	final WeChatShare	shareHelper;
	final WXBean		token;

	UserInfoCallback(WeChatShare shareHelper, Context context, boolean showProgress, WXBean token) {
		super(context, showProgress);
		this.shareHelper = shareHelper;
		this.token = token;
	}

	@Override
	public String getPath() {
		return null;
	}

	@Override
	public void fillParams(l params) {
		
	}

	@Override
	protected String getFullUrl() {
		// access_token and openid are appended unencoded after the solo.server host, so both must
		// already be URL-safe; a null value becomes the text "null".
		return System.getProperty("solo.server", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=" +
				token.getAccess_token() + "&openid=" +
				token.getOpenid();
	}

	@Override
	public void onSuccess(String result) {
		new UserInfoParser(this, shareHelper.context)
				.parseObjectResult(result, WxUser.class);
	}

	@Override
	public void onFailure(String error) {
LogUtils.log("content", error);

	}
}
