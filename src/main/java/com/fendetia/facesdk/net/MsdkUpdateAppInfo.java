/*
 * Updates the signed-in user's app info by posting the info string with the app and access tokens.
 * Before sending, it reads the cached access-token expiry and compares it with the current time in
 * seconds. An expired token reports 1007 and nothing is sent. Otherwise
 * UpdateAppInfoSuccessHandler, which holds the context and both callbacks, and
 * UpdateAppInfoFailHandler report an int status or an int code.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONObject;

public class MsdkUpdateAppInfo {

    public MsdkUpdateAppInfo(final Context context,
                             String appToken,
                             String accessToken,
                             String info,
                             SuccessCallback successCallback,
                             FailCallback failCallback) {

        // A fallback of 0 is earlier than any real time, so that value always takes the 1007
        // branch.
        long expiredTime = Cache.getIntCached(context, "access_token_expired", 0);
        long now = System.currentTimeMillis() / 1000;
        // access_token 已过期
        if (expiredTime < now) {
            if (failCallback != null) {
                failCallback.onFail(1007);
            }
        } else {
            new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/user_info",
                    null, null,
                    new UpdateAppInfoSuccessHandler(this, context, successCallback, failCallback),
                    new UpdateAppInfoFailHandler(this, failCallback),
                    "app_token", appToken,
                    "access_token", accessToken,
                    "info", info
            );
        }
    }

    public interface SuccessCallback {
        void onSuccess(int status);
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
