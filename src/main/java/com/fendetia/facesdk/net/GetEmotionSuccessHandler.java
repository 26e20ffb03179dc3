/*
 * Reads the emotion response with the same rules as the attributes handler. A 200 with non-empty
 * data saves the token expiry and resource id in Cache and forwards the data object. Errors are
 * mapped to integer codes for the fail callback. Token errors clean the cache first: 1007, and a
 * 1002 naming an invalid access token, both delete the stored token and expiry. Codes 1006, 1007,
 * 1016, 1017 and 1018 pass through as they are, and unknown codes become 1000. Parse errors are
 * printed, and no callback runs.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.SuccessCallback;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONException;
import org.json.JSONObject;

final class GetEmotionSuccessHandler implements SuccessCallback {
	private final Context							context;
	private final MsdkGetEmotion.SuccessCallback	successCallback;
	private final MsdkGetEmotion.FailCallback		failCallback;

	GetEmotionSuccessHandler(MsdkGetEmotion getEmotion, Context context,
			MsdkGetEmotion.SuccessCallback successCallback, MsdkGetEmotion.FailCallback failCallback) {
		this.context = context;
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// A missing data key reads as an empty string here, so the response falls into the
			// error switch. If error_code is also missing, optInt yields 0 and the default case
			// sends 1000.
			if (json.optInt("status") == 200 && !json.optString("data").equals("")) {
				Cache.saveIntCached(context, "access_token_expired", json.optInt("access_token_expired"));
				// The resource id is read from the data object; optString stores an empty string
				// if the object has no resource_id.
				Cache.saveCached(context,"resource_id",json.optJSONObject("data").optString("resource_id"));
				if (successCallback != null) {
					successCallback.onSuccess(json.optJSONObject("data"));
				} else {
					// A missing success callback turns an otherwise good response into failure
					// 1000.
					if (failCallback != null) {
						failCallback.onFail(1000);
					}
				}
			} else {
				switch (json.optInt("error_code")) {
					case 1002: //Invalid "access_token" or "app_token"
					{
						// An invalid access token removes the cached token and its expiry, whether
						// or not a fail callback exists.
						if (json.optString("message").equals("invalid \"access_token\"")) {
							Cache.deleCached(context, "access_token",
									"access_token_expired");
						}
						if (failCallback != null) {
							// An invalid access token is reported as 116.
							if (json.optString("message").equals("invalid \"access_token\"")) {
								failCallback.onFail(116);//Invalid "access_token"
							} else if (json.optString("message").equals("invalid \"app_token\"")) {
								// An invalid app token keeps the cache. Other 1002 messages are
								// reported as the default 1000.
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
					case 1007:
					{
						// Code 1007 deletes the cached token and expiry every time, then reports
						// 1007 if a callback is set.
						Cache.deleCached(context, "access_token",
								"access_token_expired");
						if (failCallback != null) {
							failCallback.onFail(1007);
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
					case 1017:
					{
						if(failCallback !=null){
							failCallback.onFail(1017);
						}
						break;
					}
					case 1018:
					{
						if(failCallback !=null){
							failCallback.onFail(1018);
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
