/*
 * Requests an access token by sending a POST with app_token, request_token, app_uid and info as
 * name and value pairs, and the file under the part name avatar. The request starts in the
 * constructor, and results come back through AccessTokenSuccessHandler and AccessTokenFailHandler.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public class MsdkAccessToken {
	public MsdkAccessToken(Context context, String appToken, String requestToken, String appUid, String info, File file, final SuccessCallback successCallback,
			final FailCallback failCallback) {
		new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/access_token", "avatar", file, new AccessTokenSuccessHandler(this,
				successCallback, failCallback), new AccessTokenFailHandler(this, failCallback), "app_token", appToken, "request_token", requestToken, "app_uid",
				appUid, "info", info);
	}

	public interface SuccessCallback {
		void onSuccess(JSONObject data);
	}

	public interface FailCallback {
		void onFail(int control);
	}
}
