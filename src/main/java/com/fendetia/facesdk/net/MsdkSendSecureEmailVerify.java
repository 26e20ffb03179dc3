/*
 * Sends a verification message to an email address by posting it with the app and request tokens.
 * On status 200, SendSecureEmailVerifySuccessHandler passes the data object on. Otherwise it maps
 * the server's error_code to the int codes listed on FailCallback.
 * SendSecureEmailVerifyFailHandler reports a failed request as 1000.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import org.json.JSONObject;

public class MsdkSendSecureEmailVerify {

    public MsdkSendSecureEmailVerify(final Context context,
                                     String appToken,
                                     String requestToken,
                                     String email,
                                     SuccessCallback successCallback,
                                     FailCallback failCallback)
    {
        // Nothing is uploaded here, so both file slots are null.
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/user/secure_email/send_verify",
                null, null,
                new SendSecureEmailVerifySuccessHandler(this, successCallback, failCallback),
                new SendSecureEmailVerifyFailHandler(this, failCallback),
                "app_token", appToken,
                "request_token", requestToken,
                "email", email
        );
    }

    public interface SuccessCallback {
        void onSuccess(JSONObject jsonObject);
    }

    public interface FailCallback {
        /**
         * A 1002 reply whose message is not exactly the invalid app_token text is reported as the
         * default 1000.
         */
        void onFail(int err_code);    // 115：app_token 无效；1006、1011：服务端返回的错误码；117：服务端错误码 1016；1000：其他错误
    }
}
