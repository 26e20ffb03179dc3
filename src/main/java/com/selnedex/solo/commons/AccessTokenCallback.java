/*
 * Builds the URL that trades an authorization code for an access token and hands the JSON reply to
 * AccessTokenParser, which saves the token and goes on to request the user profile; sending is
 * left to HttpTask.
 */
package com.selnedex.solo.commons;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.bean.WXBean;

class AccessTokenCallback extends HttpTask {
	final WeChatShare	shareHelper;
	final Context		context;
	final String		code;

	/**
	 * httpContext goes to HttpTask, while context is used by the parser and for preferences;
	 * WeChatShare.requestAccessToken passes the same one for both.
	 */
	AccessTokenCallback(WeChatShare shareHelper, Context httpContext, boolean showProgress, Context context, String code) {
		super(httpContext, showProgress);
		this.shareHelper = shareHelper;
		this.context = context;
		this.code = code;
	}

	/**
	 * The whole address, query included, is built in getFullUrl, so no path or extra parameters
	 * are supplied here.
	 */
	@Override
	public String getPath() {
		return null;
	}

	@Override
	public void fillParams(l params) {

	}

	@Override
	protected String getFullUrl() {
		// The host comes from the solo.server system property and falls back to the public API
		// host; code is appended unencoded, so it must already be URL-safe.
		return System.getProperty("solo.server", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=" +
				"YOUR_WECHAT_APP_ID" + "&secret=" +
				"YOUR_WECHAT_APP_SECRET" + "&code=" +
				code + "&grant_type=" +
				"authorization_code";
	}

	@Override
	public void onSuccess(String result) {
		new AccessTokenParser(this, context)
				.parseObjectResult(result, WXBean.class);
	}

	@Override
	public void onFailure(String error) {
		LogUtils.log("content", error);

	}
}
