/*
 * Parses the HTTP reply of MsdkAppGetAttributes. A status of 200 with a "data" object counts as
 * success; any other reply is turned into an SDK code by AppTokenSuccessListener.mapError and
 * reported to the fail callback. Either callback may be null.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device-level attributes: caches the resource id and hands "data" on; server codes are mapped
 * for the fail callback.
 */
final class AppGetAttributesSuccessListener implements HttpRequest.SuccessCallback {
	private final Context								context;
	private final MsdkAppGetAttributes.SuccessCallback	successCallback;
	private final MsdkAppGetAttributes.FailCallback		failCallback;

	AppGetAttributesSuccessListener(MsdkAppGetAttributes getAttributes, Context context,
			MsdkAppGetAttributes.SuccessCallback successCallback, MsdkAppGetAttributes.FailCallback failCallback) {
		this.context = context;
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// Both checks are needed: a 200 without "data" still fails. For example,
			// {"status":200} goes to mapError and, having no error_code, yields 1000.
			if (json.optInt("status") == 200 && json.optJSONObject("data") != null) {
				// Cached before the callback runs, so code reached from onSuccess can already read
				// "resource_id". A missing field is stored as "".
				Cache.saveCached(context, "resource_id", json.optJSONObject("data").optString("resource_id"));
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
