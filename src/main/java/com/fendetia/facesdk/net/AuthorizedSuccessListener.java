/*
 * Interprets the MsdkAuthorized reply and folds it into one int code. Codes 1, 2, 1017 and 1018 go
 * to the success callback and the rest go to the fail callback. Only the authorised case writes to
 * Cache.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1 when the phone has authorised the app (its access token is cached first), 2 when not (also
 * for 1003); 1017 and 1018 go to the success callback as they are; other codes to the fail
 * callback.
 */
final class AuthorizedSuccessListener implements HttpRequest.SuccessCallback {
	private final Context							context;
	private final MsdkAuthorized.SuccessCallback	successCallback;
	private final MsdkAuthorized.FailCallback		failCallback;

	AuthorizedSuccessListener(MsdkAuthorized authorized, MsdkAuthorized.SuccessCallback successCallback, Context context,
			MsdkAuthorized.FailCallback failCallback) {
		this.context = context;
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			JSONObject data = json.optJSONObject("data");
			// Starts as the server's error code (0 when absent) and is replaced by 1 or 2 on a 200
			// reply that carries data.
			int code = json.optInt("error_code");
			if (json.optInt("status") == 200 && data != null) {
				if (data.optBoolean("authorized")) {
					Cache.saveCached(context, "access_token", data.optString("access_token"));
					// The expiry is read from the top level of the reply, not from data.
					// MsdkGetEmotion compares it with the current time in seconds.
					Cache.saveIntCached(context, "access_token_expired", json.optInt("access_token_expired"));
					code = 1;
				} else {
					code = 2;
				}
			} else if (code == 1003) {
				code = 2;
			}
			if (code == 1 || code == 2 || code == 1017 || code == 1018) {
				if (successCallback != null) {
					successCallback.onSuccess(code);
				}
			} else if (failCallback != null) {
				// 1016 is passed on as is here, whereas mapError would turn it into 117. For
				// example, error_code 1006 still comes out as 1006, and 9999 as 1000.
				failCallback.onFail(code == 1016 ? 1016 : AppTokenSuccessListener.mapError(json));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
