/*
 * Parses a request's JSON reply, updates Cache, and reports to one callback. Status 200 caches
 * access_token_expired and sends 200 to the success callback. Other statuses map error_code for
 * the fail callback: 1002 becomes 116, 115 or 1000 by message, 1006, 1007 and 1014 are passed on,
 * 1016 becomes 117, and the rest become 1000. This is the only handler shown that passes 1014
 * through; elsewhere it would become 1000. A parse failure is printed and ends the call.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.Cache;

import org.json.JSONException;
import org.json.JSONObject;

final class UpdateAppUidSuccessHandler implements HttpRequest.SuccessCallback {

    private final Context context;

    private final MsdkUpdateAppUid.SuccessCallback successCallback;

    private final MsdkUpdateAppUid.FailCallback failCallback;

    UpdateAppUidSuccessHandler(MsdkUpdateAppUid msdkUpdateAppUid, Context context,
            MsdkUpdateAppUid.SuccessCallback callbackForSuccess, MsdkUpdateAppUid.FailCallback callbackForFailure) {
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
                // optInt supplies 0 when the field is absent, and that 0 is cached.
                Cache.saveIntCached(context, "access_token_expired", res.optInt("access_token_expired")); // 将accesstoken过期时间写入缓存
                if (successCallback != null) {
                    successCallback.onSuccess(200);
                }
            } else {
                // No error_code in the reply reads as 0 and so takes the default branch.
                switch (res.optInt("error_code")) {
                case 1002:
                    // An invalid access token is dropped from the cache whether or not a fail
                    // callback is set. A 1002 with any other message is reported as 1000.
                    if (res.optString("message").equals("invalid \"access_token\"")) {
                        Cache.deleCached(context, "access_token", "access_token_expired");
                    }
                    if (failCallback != null) {
                        // The message must equal the text exactly, quotes included; other wording
                        // falls through to 1000.
                        if (res.optString("message").equals("invalid \"access_token\"")) {
                            failCallback.onFail(116);
                        } else if (res.optString("message").equals("invalid \"app_token\"")) {
                            failCallback.onFail(115);
                        } else {
                            failCallback.onFail(1000);
                        }
                    }
                    break;
                case 1006:
                    if (failCallback != null) {
                        failCallback.onFail(1006);
                    }
                    break;
                case 1007:
                    if (failCallback != null) {
                        // Reached only with a fail callback set, so the keys go to deleCached only
                        // in that case.
                        Cache.deleCached(context, "access_token", "access_token_expired");
                        failCallback.onFail(1007);
                    }
                    break;
                case 1014:
                    // 1014 is passed through here, while the other cache-updating handlers would
                    // report it as 1000.
                    if (failCallback != null) {
                        failCallback.onFail(1014);
                    }
                    break;
                case 1016:
                    if (failCallback != null) {
                        // The server's 1016 is reported as 117.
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
