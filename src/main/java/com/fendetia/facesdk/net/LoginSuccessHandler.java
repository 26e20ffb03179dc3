/*
 * Handles the login response. Status 200 stores the returned access token, uid, score, resource id
 * and info in Cache, along with the phone number used to log in and the token expiry from the
 * data's "expired" field. It then passes the whole JSON to the success callback. Any other status
 * hands that same JSON object to the fail callback unchanged, so login errors keep the server's
 * own codes instead of being mapped.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.SuccessCallback;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginSuccessHandler implements SuccessCallback {
	private final Context				context;
	private final String				phone;
	private final MsdkLogin.SuccessCallback	successCallback;
	private final MsdkLogin.FailCallback	failCallback;

	LoginSuccessHandler(MsdkLogin login, Context context, String phone, com.fendetia.facesdk.net.MsdkLogin.SuccessCallback successCallback, com.fendetia.facesdk.net.MsdkLogin.FailCallback failCallback) {
		this.context = context;
		this.phone = phone;
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (json.optInt("status") == 200) {
				JSONObject data = json.optJSONObject("data");
				Cache.saveCached(context, "access_token", data.optString("access_token"), "uid", data.optString("uid"), "phone", phone, "score", data.optString("score"), "resource_id", data.optString("resource_id"), "info", data.optString("info"));
				Cache.saveIntCached(context, "access_token_expired", data.optInt("expired"));
				if (successCallback != null) {
					successCallback.onSuccess(json);
				}
			} else {
				if (failCallback != null) {
					failCallback.onFail(json);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
