/*
 * Reads the attributes response and keeps the shared Cache in step with the server's view of the
 * access token. On status 200 with non-empty data, it stores the token expiry and the resource id,
 * then passes the data object on. On errors, it maps error_code to an integer for the fail
 * callback. Before reporting, it deletes the cached token and expiry for 1007 and for a 1002 that
 * names an invalid access token. Bodies that cannot be parsed are printed, and no callback runs.
 */
package com.fendetia.facesdk.net;

import com.fendetia.facesdk.net.HttpRequest.SuccessCallback;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONException;
import org.json.JSONObject;

final class GetAttributesSuccessHandler implements SuccessCallback {
	private final Context							context;
	private final MsdkGetAttributes.SuccessCallback	successCallback;
	private final MsdkGetAttributes.FailCallback	failCallback;

	GetAttributesSuccessHandler(MsdkGetAttributes getAttributes, Context context,
			MsdkGetAttributes.SuccessCallback successCallback, MsdkGetAttributes.FailCallback failCallback) {
		this.context = context;
		this.successCallback = successCallback;
		this.failCallback = failCallback;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// optString returns an empty string when "data" is absent, so a 200 without data takes
			// the error branch. There a missing error_code reads as 0 and ends in the default code
			// 1000.
			if (json.optInt("status") == 200 && !json.optString("data").equals("")) {
				// optInt gives 0 when the response has no access_token_expired, and that 0 is what
				// gets stored.
				Cache.saveIntCached(context, "access_token_expired", json.optInt("access_token_expired"));
				Cache.saveCached(context,"resource_id",json.optJSONObject("data").optString("resource_id"));
				if (successCallback != null) {
					successCallback.onSuccess(json.optJSONObject("data"));
					
				} else {
					// With no success callback, a good response is reported as failure 1000
					// instead of being silently dropped.
					if (failCallback != null) {
						failCallback.onFail(1000);
					}
				}
			} else {
				switch (json.optInt("error_code")) {
					case 1002: //Invalid "access_token" or "app_token"
					{
						// An invalid access token clears the cached token and its expiry so it
						// is not sent again, even when no fail callback is set.
						if (json.optString("message").equals("invalid \"access_token\"")) {
							Cache.deleCached(context, "access_token",
									"access_token_expired");
						}
						if (failCallback != null) {
							// An invalid access token is reported as 116.
							if (json.optString("message").equals("invalid \"access_token\"")) {
								failCallback.onFail(116);//Invalid "access_token"
							} else if (json.optString("message").equals("invalid \"app_token\"")) {
								// An invalid app token leaves the cache alone. A 1002 with any
								// other message is reported as the default 1000.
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
						// Code 1007 always clears the cached token and its expiry, before the
						// callback and whether or not one exists.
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
