/*
 * Logs a user in by uploading a face image with the phone, format and position under the app
 * token. The phone and the context are also handed to LoginSuccessHandler, so the reply can be
 * handled with them. FailCallback takes a JSON object rather than an int code, so callers read the
 * error details from that object.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public class MsdkLogin {

    public MsdkLogin(final Context context,
                     File face,
                     String appToken,
                     String phone,
                     String format,
                     String position,
                     SuccessCallback successCallback,
                     FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/user/sdk_login",
                "face", face,
                new LoginSuccessHandler(this, context, phone, successCallback, failCallback),
                new LoginFailHandler(this, failCallback),
                "app_token", appToken,
                "phone", phone,
                "format", format,
                "position", position
        );
    }

    public interface SuccessCallback {
        void onSuccess(JSONObject jsonObject);
    }

    public interface FailCallback {
        void onFail(JSONObject errorMessage);
    }
}
