/*
 * Reads the auth-code response and calls back with the status value 200 on success, or with an
 * integer code on failure. Codes 1006, 1010 and 1016 pass through, and any other error_code
 * becomes 1000. Unlike the other success handlers here, a body that is not valid JSON is also
 * reported as 1000 rather than only printed. No cache entry is touched.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.SuccessCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class GetAuthCodeSuccessHandler implements SuccessCallback {
	private final MsdkGetAuthCode.SuccessCallback	successCallback;
	private final MsdkGetAuthCode.FailCallback		failCallback;

	GetAuthCodeSuccessHandler(MsdkGetAuthCode getAuthCode,
							  MsdkGetAuthCode.SuccessCallback successCallback, MsdkGetAuthCode.FailCallback failCallback) {
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (json.optInt("status") == 200) {
				if (successCallback != null) {
					// The argument is the parsed status, which this branch guarantees is 200.
					successCallback.onSuccess(json.optInt("status"));
				}
			} else {
				switch (json.optInt("error_code")) {
					case 1006:
					{
						if (failCallback != null) {
							failCallback.onFail(1006);
						}
						break;
					}
					case 1010: {
						if (failCallback != null) {
							failCallback.onFail(1010);
						}
						break;
					}
					case 1016:
					{
						if(failCallback !=null){
							failCallback.onFail(1016);
						}
						break;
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
			if(failCallback !=null){
				failCallback.onFail(1000);
			}
		}
	}
}
