/*
 * Requests a token by uploading a face image with the auth code, phone, format and position under
 * the app token. RequestTokenSuccessHandler gives SuccessCallback the whole reply when status is
 * 200 and gives FailCallback the reply otherwise. RequestTokenFailHandler reports a failed request
 * as a JSON object with error_code 1000, so failures of both kinds reach the caller as JSON.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public class MsdkRequestToken {

    public MsdkRequestToken(final Context context,
                            File face,
                            String appToken,
                            String authCode,
                            String phone,
                            String format,
                            String position,
                            SuccessCallback successCallback,
                            FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/request_token",
                "face", face,
                new RequestTokenSuccessHandler(this, successCallback, failCallback),
                new RequestTokenFailHandler(this, failCallback),
                "app_token", appToken,
                "auth_code", authCode,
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
