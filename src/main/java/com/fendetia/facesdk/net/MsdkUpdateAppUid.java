/*
 * Posts a uid with the app and access tokens, guarded by the cached access-token expiry. If that
 * expiry, in seconds, is before now, FailCallback gets 1007 and no request is made. Otherwise
 * UpdateAppUidSuccessHandler and UpdateAppUidFailHandler report the outcome through the int
 * callbacks.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

public class MsdkUpdateAppUid {

    public MsdkUpdateAppUid(final Context context,
                            String appToken,
                            String accessToken,
                            String uid,
                            SuccessCallback successCallback,
                            FailCallback failCallback)
    {
        long expiredTime = Cache.getIntCached(context, "access_token_expired", 0);
        // With a cached expiry of 900, now at 900 sends the request and now at 901 reports 1007.
        long now = System.currentTimeMillis() / 1000;
        // access_token 已过期
        if (expiredTime < now) {
            // With a null fail callback, an expired token is not reported at all, and
            // SuccessCallback is not called either.
            if (failCallback != null) {
                failCallback.onFail(1007);
            }
        } else {
            new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/uid",
                    null, null,
                    new UpdateAppUidSuccessHandler(this, context, successCallback, failCallback),
                    new UpdateAppUidFailHandler(this, failCallback),
                    "app_token", appToken,
                    "access_token", accessToken,
                    "uid", uid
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
