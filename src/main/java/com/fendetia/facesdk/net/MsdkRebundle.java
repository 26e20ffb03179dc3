/*
 * Requests a rebundle token by uploading a face image with the auth code, phone, format and
 * position under the app token. RebundleSuccessHandler passes the whole reply to SuccessCallback
 * when status is 200 and to FailCallback otherwise. RebundleFailHandler reports a failed request
 * as a JSON object holding error_code 1000, so callers see failures of both kinds as JSON.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public class MsdkRebundle {

    public MsdkRebundle(final Context context,
                        File face,
                        String appToken,
                        String authCode,
                        String phone,
                        String format,
                        String position,
                        SuccessCallback successCallback,
                        FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/rebundle_request_token",
                "face", face,
                new RebundleSuccessHandler(this, successCallback, failCallback),
                new RebundleFailHandler(this, failCallback),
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
