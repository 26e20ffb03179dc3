/*
 * Keeps login state for one context around a static object of type c that all helpers share. login
 * starts the flow with loginListener, and a JSON reply goes to QqLoginCallback. That callback
 * calls saveLoginInfo, then restoreLogin, and later requestUserInfo. Tokens persist in preferences
 * under access_token, expires_in and openid. onLoginResult is an empty hook for subclasses;
 * requestUserInfo calls it with all nulls when tencent is null or tencent.a() returns false.
 */
package com.selnedex.solo.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.connect.a_2;
import com.tencent.tauth.b;
import com.tencent.tauth.c;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLoginHelper {

	public static c tencent;
	String openId;
	Context context;
	b loginListener = new QqLoginCallback(this);
	private a_2 userInfo;

	public QqLoginHelper(Context context) {
		this.context = context;
		// Built only once per process; later helpers reuse the existing instance.
		if (tencent == null) {
			tencent = c.a(
					"", context);
		}
	}

	final String getJsonString(JSONObject obj, String name) {
		// Returns "" when the key is missing or not a string, after printing the JSONException.
		String result = "";
		try {
			result = obj.getString(name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	final void requestUserInfo() {
		if (tencent != null && tencent.a()) {
			userInfo = new a_2(context,
					tencent.c());
			userInfo.a(new QqUserInfoListener(this, context,
					"get_user_info"));
		}else{
			onLoginResult(null, null, null, null, null,null);
		}
	}

	public void login() {
		// The stored context is cast to Activity, so calling this with any other context throws
		// ClassCastException.
		tencent.a((Activity) context, "get_user_info,add_t",
				loginListener);
	}

	public void handleActivityResult(int requestCode, int resultCode,
			final Intent data) {
		LogUtils.debug("onActivityResult", "onActivityResult-qq");
		// Two request codes are handled, both only with result code 10101. 10100 passes the
		// returned data and loginListener to c.a. 10102 requests user info and shows the
		// login_info extra in an alert.
		if (requestCode == 10100) {
			if (resultCode == 10101) {
				c.a(data, loginListener);
			}

		} else if (requestCode == 10102) {
			if (resultCode == 10101) {
				requestUserInfo();
				String res = data.getStringExtra("login_info");
				UiUtil.showAlert(context, res, "");
			}

		}
	}

	protected void onLoginResult(String openId, String nickname, String head,
			String gender, String provinceCode, String cityCode) {
	}

	public void saveLoginInfo(JSONObject values) {
		try {
			String access_token = values.getString("access_token");
			String expires_in = values.getString("expires_in");
			openId = values.getString("openid");
			// Values are stored and applied only when all three are non-empty. A missing key
			// throws JSONException, which the empty catch ignores, leaving openId as assigned so
			// far.
			if (!TextUtils.isEmpty(access_token)
					&& !TextUtils.isEmpty(expires_in)
					&& !TextUtils.isEmpty(openId)) {
				PrefsUtils.putString(context,
						"access_token", access_token);
				PrefsUtils.putString(context,
						"expires_in", expires_in);
				PrefsUtils.putString(context, "openid",
						openId);
				tencent.a(access_token, expires_in);
				tencent.a(openId);

			}
			// Turns a null openId into the text "null" and replaces hyphens with underscores, so
			// "ab-cd" becomes "ab_cd"; the saved preference keeps the raw value.
			openId = "" + openId;
			openId=openId.replaceAll("-","_");
		} catch (Exception e) {
		}
	}

	public void restoreLogin() {
		String access_token = PrefsUtils.getString(context,
				"access_token", "");
		String expires_in = PrefsUtils.getString(context,
				"expires_in", "");
		String openId = PrefsUtils.getString(context,
				"openid", "");
		// Applies stored values only when all three are non-empty, using "" as the default for
		// missing keys.
		if (!TextUtils.isEmpty(access_token)
				&& !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openId)) {
			tencent.a(access_token, expires_in);
			tencent.a(openId);
		}
	}
}
