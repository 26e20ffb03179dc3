/*
 * Asks the server to send an auth code for a phone number, posting the phone with the app token.
 * The success handler receives both callbacks, and its SuccessCallback carries an int code rather
 * than the reply object. A failed request goes to GetAuthCodeFailHandler, which reports through
 * the int fail callback.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import org.json.JSONObject;

public class MsdkGetAuthCode {

    public MsdkGetAuthCode(final Context context,
                           String appToken,
                           String phone,
                           SuccessCallback successCallback,
                           FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/user/request_auth_code",
                null, null,
                new GetAuthCodeSuccessHandler(this, successCallback, failCallback),
                new GetAuthCodeFailHandler(this, failCallback),
                "app_token", appToken,
                "phone", phone
        );
    }

    public interface SuccessCallback {
        void onSuccess(int code);
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
