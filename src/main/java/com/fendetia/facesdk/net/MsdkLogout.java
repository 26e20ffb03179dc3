/*
 * Logs the user out by posting the app and access tokens, but first checks the cached access-token
 * expiry in seconds. An expired token sends 1007 to the fail callback and no request is made.
 * Otherwise LogoutSuccessHandler and LogoutFailHandler report the outcome, and the fail handler
 * always reports 1000.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

public class MsdkLogout {

    public MsdkLogout(final Context context,
                      String appToken,
                      String accessToken,
                      SuccessCallback successCallback,
                      FailCallback failCallback) {

        long expiredTime = Cache.getIntCached(context, "access_token_expired", 0);
        // The comparison is strict, so a cached expiry of 1700 with now at 1700 still sends the
        // request, while now at 1701 reports 1007.
        long now = System.currentTimeMillis() / 1000;
        // access_token 已过期
        if (expiredTime < now) {
            if (failCallback != null) {
                failCallback.onFail(1007);
            }
        } else {
            new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/user/sdk_logout",
                    null, null,
                    new LogoutSuccessHandler(this, successCallback, context, failCallback),
                    new LogoutFailHandler(this, failCallback),
                    "app_token", appToken,
                    "access_token", accessToken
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
