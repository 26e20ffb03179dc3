/*
 * Turns the raw body of the secure-email check response into a callback. Status 200 hands the
 * "data" object to the success callback. Any other status maps error_code to an integer for the
 * fail callback: 1006 and 1011 pass through unchanged, 1016 becomes 117, and every unlisted code
 * becomes 1000. A body that is not valid JSON is only printed, so neither callback runs.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.SuccessCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class CheckSecureEmailSuccessHandler implements SuccessCallback {
	private final MsdkCheckSecureEmail.SuccessCallback	successCallback;
	private final MsdkCheckSecureEmail.FailCallback		failCallback;

	CheckSecureEmailSuccessHandler(MsdkCheckSecureEmail checkSecureEmail,
								   MsdkCheckSecureEmail.SuccessCallback successCallback,
								   MsdkCheckSecureEmail.FailCallback failCallback) {
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (json.optInt("status") == 200) {
				JSONObject returnData = json.optJSONObject("data");
				if (successCallback != null) {
					// returnData is null when the response has no "data" object, and that null is
					// passed on as it is.
					successCallback.onSuccess(returnData);
				}
			} else {
				switch (json.optInt("error_code")) {
					case 1002: //Invalid "app_token"
					{
						if (failCallback != null) {
							// For 1002 this exact message gives 115; any other message is
							// reported as the default 1000.
							if (json.optString("message").equals("invalid \"app_token\"")) {
								failCallback.onFail(115);//Invalid "app_token"
							} else {
								failCallback.onFail(1000);
							}
						}
						break;
					}
					case 1006:
					{
						if (failCallback != null) {
							failCallback.onFail(1006);
						}
						break;
					}
					case 1011:
					{
						if (failCallback != null) {
							failCallback.onFail(1011);
						}
						break;
					}
					case 1016:
					{
						if(failCallback !=null){
							failCallback.onFail(117);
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
		}
	}
}
