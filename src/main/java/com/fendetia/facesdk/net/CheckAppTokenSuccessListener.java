/*
 * Handles the token-check reply. Status 200 alone counts as valid and calls the no-argument
 * success callback; any other status is mapped by mapError for the fail callback.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class CheckAppTokenSuccessListener implements HttpRequest.SuccessCallback {
	private final MsdkCheckAppToken.SuccessCallback	successCallback;
	private final MsdkCheckAppToken.FailCallback	failCallback;

	CheckAppTokenSuccessListener(MsdkCheckAppToken checkAppToken, MsdkCheckAppToken.SuccessCallback successCallback,
			MsdkCheckAppToken.FailCallback failCallback) {
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// No "data" object is required here, unlike the other handlers. For example,
			// error_code 1002 with the message invalid "app_token" yields 115.
			if (json.optInt("status") == 200) {
				if (successCallback != null) {
					successCallback.onSuccess();
				}
			} else if (failCallback != null) {
				failCallback.onFail(AppTokenSuccessListener.mapError(json));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
