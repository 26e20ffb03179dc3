/*
 * Handles the logout response and clears the cached access token and its expiry on success, or
 * when the server reports the token as no longer valid. Failures map error_code to integers: 1006,
 * 1007 and 1016 pass through, 1002 splits by message, and anything else becomes 1000. A body that
 * is not JSON is printed, and no callback runs.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.SuccessCallback;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONException;
import org.json.JSONObject;

final class LogoutSuccessHandler implements SuccessCallback {
	private final MsdkLogout.SuccessCallback	successCallback;
	private final Context			context;
	private final MsdkLogout.FailCallback		failCallback;

	LogoutSuccessHandler(MsdkLogout logout, MsdkLogout.SuccessCallback successCallback, Context context,
			MsdkLogout.FailCallback failCallback) {
		this.successCallback = successCallback;
		this.context = context;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (json.optInt("status") == 200) {
				// The token and its expiry entry are cleared whether or not a success callback is set.
				Cache.deleCached(context, "access_token", "access_token_expired");
				if (successCallback != null) {
					// The success callback receives the constant 200, not a value read from the
					// response.
					successCallback.onSuccess(200);
				}
			} else {
				switch (json.optInt("error_code")) {
					case 1002: //Invalid "access_token"或者app_token
					{
						// An invalid access token clears the token and its expiry even without a fail
						// callback, giving 116. An invalid app token gives 115, and other messages
						// give the default 1000.
						if (json.optString("message").equals("invalid \"access_token\"")) {
							Cache.deleCached(context, "access_token",
									"access_token_expired");
						}
						if (failCallback != null) {
							if (json.optString("message").equals("invalid \"access_token\"")) {
								failCallback.onFail(116);
							}else if(json.optString("message").equals("invalid \"app_token\"")){
								failCallback.onFail(115);
								return;
							}else{
								failCallback.onFail(1000);
							}
						}
						// Each case returns, which has the same effect as the default's break,
						// since nothing runs after the switch.
						return;
					}
					case 1006:
					{
						if (failCallback != null) {
							failCallback.onFail(1006);
						}
						return;
					}
					case 1007:
					{
						// Code 1007 also drops the token and expiry before the callback, whether
						// or not one is set.
						Cache.deleCached(context, "access_token", "access_token_expired");
						if (failCallback != null) {
							failCallback.onFail(1007);
						}
						return;
					}
					case 1016:
					{
						if(failCallback !=null){
							failCallback.onFail(1016);
						}
						return;
					}
					default:
					{
						if (failCallback != null) {
							failCallback.onFail(1000);
						}
						break;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
