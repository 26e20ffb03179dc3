/*
 * Records a behavior for the signed-in user by posting a tag and data with the app and access
 * tokens. Unlike MsdkAppAddBehavior, which sends a device id and has no expiry check, it first
 * compares the cached access-token expiry with the current time in seconds. If the token has run
 * out, it reports 1007 without sending.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONObject;

public class MsdkUserAddBehavior {

    public MsdkUserAddBehavior(final Context context,
                               String appToken,
                               String accessToken,
                               String tag,
                               String data,
                               SuccessCallback successCallback,
                               FailCallback failCallback)
    {
        long expiredTime = Cache.getIntCached(context, "access_token_expired", 0);
        // For example, a cached expiry of 500 with now at 500 sends the request, while now at 501
        // reports 1007.
        long now = System.currentTimeMillis() / 1000;
        // access_token 已过期
        if (expiredTime < now) {
            if (failCallback != null) {
                failCallback.onFail(1007);
            }
        } else {
            new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/user/behavior",
                    null, null,
                    new UserAddBehaviorSuccessHandler(this, context, successCallback, failCallback),
                    new UserAddBehaviorFailHandler(this, failCallback),
                    "app_token", appToken,
                    "access_token", accessToken,
                    "tag", tag,
                    "data", data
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
