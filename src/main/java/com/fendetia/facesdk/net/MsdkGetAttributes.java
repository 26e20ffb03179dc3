/*
 * Uploads a face image for a signed-in user and gets attributes back, but only after checking the
 * cached access-token expiry. If the token has expired, FailCallback gets 1007 at once and nothing
 * is sent. Otherwise the image is posted with the app and access tokens, format and position, and
 * GetAttributesSuccessHandler and GetAttributesFailHandler report the outcome.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import java.io.File;

import org.json.JSONObject;

public class MsdkGetAttributes {

    public MsdkGetAttributes(final Context context,
                             String appToken,
                             String accessToken,
                             File face,
                             String format,
                             String position,
                             SuccessCallback successCallback,
                             FailCallback failCallback) {

        // If the fallback 0 comes back, it is earlier than any current time, so the call reports
        // 1007.
        long expiredTime = Cache.getIntCached(context, "access_token_expired", 0);
        // Dividing by 1000 puts now in seconds to match the cached expiry. An expiry equal to now
        // still counts as valid: with a cached 1000, now 1000 sends the request and now 1001
        // reports 1007.
        long now = System.currentTimeMillis() / 1000;
        // access_token 已过期
        if (expiredTime < now) {
            if (failCallback != null) {
                failCallback.onFail(1007);
            }
        } else {
            new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/user/get_attributes",
                    "face", face,
                    new GetAttributesSuccessHandler(this, context, successCallback, failCallback),
                    new GetAttributesFailHandler(this, failCallback),
                    "app_token", appToken,
                    "access_token", accessToken,
                    "format", format,
                    "position", position
            );
        }
    }

    public interface SuccessCallback {
        void onSuccess(JSONObject data);
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
