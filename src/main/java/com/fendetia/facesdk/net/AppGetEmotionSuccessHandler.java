/*
 * Turns a get_emotion reply into a callback. Status 200 with a "data" object hands that object to
 * the success callback; any other reply is mapped to an SDK code for the fail callback.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class AppGetEmotionSuccessHandler implements HttpRequest.SuccessCallback {
	private final MsdkAppGetEmotion.SuccessCallback	successCallback;
	private final MsdkAppGetEmotion.FailCallback	failCallback;

	AppGetEmotionSuccessHandler(MsdkAppGetEmotion.SuccessCallback successCallback, MsdkAppGetEmotion.FailCallback failCallback) {
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// Unlike the attributes handler, nothing is cached here. For example, error_code 1016
			// reaches the fail callback as 117.
			if (json.optInt("status") == 200 && json.optJSONObject("data") != null) {
				if (successCallback != null) {
					successCallback.onSuccess(json.optJSONObject("data"));
				}
			} else if (failCallback != null) {
				failCallback.onFail(AppTokenSuccessListener.mapError(json));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
