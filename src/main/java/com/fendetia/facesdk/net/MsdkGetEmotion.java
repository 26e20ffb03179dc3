/*
 * Checks the cached access-token expiry. If the token is still valid, it posts the face file with
 * the app and access tokens to the user emotion endpoint, wiring GetEmotionSuccessHandler and
 * GetEmotionFailHandler to the caller's callbacks.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import java.io.File;

import org.json.JSONObject;

/**
 * Reads the emotion of the signed-in user's face; like MsdkGetAttributes it needs a cached access
 * token that has not expired.
 */
public class MsdkGetEmotion {

	public MsdkGetEmotion(Context context, String appToken, String accessToken, File face,
			SuccessCallback successCallback, FailCallback failCallback) {
		long expiredTime = Cache.getIntCached(context, "access_token_expired", 0);
		// The expiry is in seconds, so the millisecond clock is divided by 1000. With nothing
		// cached, the default 0 is always in the past, so 1007 is reported and no request is made.
		if (expiredTime < System.currentTimeMillis() / 1000) {
			if (failCallback != null) {
				failCallback.onFail(1007);
			}
		} else {
			new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/user/get_emotion",
					"face", face,
					new GetEmotionSuccessHandler(this, context, successCallback, failCallback),
					new GetEmotionFailHandler(this, failCallback),
					"app_token", appToken,
					"access_token", accessToken);
		}
	}

	public interface SuccessCallback {
		void onSuccess(JSONObject data);
	}

	public interface FailCallback {
		void onFail(int control);
	}
}
