/*
 * Parses a crash-report response and forwards the whole JSON object to the caller without checking
 * status or error_code. A body that fails to parse is printed, and the callback is skipped.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.SuccessCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class CrashSuccessHandler implements SuccessCallback {
	private final MsdkCrash.SuccessCallback	successCallback;

	CrashSuccessHandler(MsdkCrash crash, MsdkCrash.SuccessCallback successCallback) {
		this.successCallback = successCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (successCallback != null) {
				successCallback.onSuccess(json);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
