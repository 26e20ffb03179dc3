package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the app token, its security key and expiry on; server codes are mapped for the fail
 * callback.
 */
final class AppTokenSuccessListener implements HttpRequest.SuccessCallback {
	private final MsdkAppToken.SuccessCallback	successCallback;
	private final MsdkAppToken.FailCallback		failCallback;

	AppTokenSuccessListener(MsdkAppToken appToken, MsdkAppToken.SuccessCallback successCallback,
			MsdkAppToken.FailCallback failCallback) {
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			JSONObject data = json.optJSONObject("data");
			if (json.optInt("status") == 200 && data != null) {
				if (successCallback != null) {
					successCallback.onSuccess(data.optString("app_token"), data.optString("security_key"),
							json.optInt("app_token_expired"));
				}
			} else if (failCallback != null) {
				failCallback.onFail(mapError(json));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The app-level codes: invalid app token 115, 1006 as it is, 1016 as 117, anything else 1000.
	 */
	static int mapError(JSONObject json) {
		switch (json.optInt("error_code")) {
		case 1002:
			return json.optString("message").equals("invalid \"app_token\"") ? 115 : 1000;
		case 1006:
			return 1006;
		case 1016:
			return 117;
		default:
			return 1000;
		}
	}
}
