/*
 * Reads the JSON reply of a request and reports an outcome code. On status 200 the authorized flag
 * in data decides: true caches access_token and its expiry and reports 1, and false reports 2. On
 * other statuses, error_code 1003 is also reported as 2 through the success callback. 1002 goes to
 * the fail callback as 115 or 1000, 1006 passes through, 1016 becomes 117, and any other code
 * becomes 1000. Unparseable bodies are printed and end the call.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONException;
import org.json.JSONObject;

final class UidAuthorizedSuccessHandler implements HttpRequest.SuccessCallback {

    private final Context context;

    private final MsdkUidAuthorized.SuccessCallback successCallback;

    private final MsdkUidAuthorized.FailCallback failCallback;

    UidAuthorizedSuccessHandler(MsdkUidAuthorized uidAuthorized, Context context,
            MsdkUidAuthorized.SuccessCallback callbackForSuccess, MsdkUidAuthorized.FailCallback callbackForFailure) {
        this.context = context;
        this.successCallback = callbackForSuccess;
        this.failCallback = callbackForFailure;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject res = new JSONObject(response);
            int status = res.optInt("status");
            if (status == 200) {
                JSONObject data = res.optJSONObject("data");
                // optBoolean gives false when authorized is absent, so such a reply counts as not
                // authorized and reports 2.
                boolean isAuthorized = data.optBoolean("authorized");
                if (isAuthorized) {
                    // 授权成功
                    Cache.saveCached(context, "access_token", data.optString("access_token")); // 将accesstoken写入缓存
                    // The expiry is read from the top level of the reply while the token comes
                    // from data; a missing expiry is cached as 0.
                    Cache.saveIntCached(context, "access_token_expired", res.optInt("access_token_expired")); // 将accesstoken过期时间写入缓存
                    if (successCallback != null) {
                        // The success callback receives only 1 or 2; the fail callback gets every
                        // error except 1003.
                        successCallback.onSuccess(1);
                    }
                } else {
                    if (successCallback != null) {
                        // 未授权
                        successCallback.onSuccess(2);
                    }
                }
            } else {
                switch (res.optInt("error_code")) {
                // 1003 is treated like a false authorized flag, so callers see 2 in both cases.
                case 1003:
                    if (successCallback != null) {
                        successCallback.onSuccess(2);
                    }
                    break;
                case 1002:
                    // A 1002 with any other message is reported as the default 1000.
                    if (failCallback != null && res.optString("message").equals("invalid \"app_token\"")) {
                        failCallback.onFail(115);
                    } else if (failCallback != null) {
                        failCallback.onFail(1000);
                    }
                    break;
                case 1006:
                    if (failCallback != null) {
                        failCallback.onFail(1006);
                    }
                    break;
                case 1016:
                    if (failCallback != null) {
                        // Reported as 117, the same mapping the cache-updating handlers use, not
                        // the access-token handler's pass-through.
                        failCallback.onFail(117);
                    }
                    break;
                default:
                    if (failCallback != null) {
                        failCallback.onFail(1000);
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
