/*
 * Checks a secure email by posting the app token and a request token, with no file part.
 * CheckSecureEmailSuccessHandler receives both callbacks and CheckSecureEmailFailHandler receives
 * the fail callback. As a result, success reaches the caller as a JSON object and a failure as an
 * int code, whether it comes from the reply or from the request.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import org.json.JSONObject;

public class MsdkCheckSecureEmail {

    public MsdkCheckSecureEmail(final Context context,
                                String appToken,
                                String requestToken,
                                SuccessCallback successCallback,
                                FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/user/secure_email/check",
                null, null,
                new CheckSecureEmailSuccessHandler(this, successCallback, failCallback),
                new CheckSecureEmailFailHandler(this, failCallback),
                "app_token", appToken,
                "request_token", requestToken
        );
    }

    public interface SuccessCallback {
        void onSuccess(JSONObject jsonObject);
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
