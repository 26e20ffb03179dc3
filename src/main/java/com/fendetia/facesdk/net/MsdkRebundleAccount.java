/*
 * Requests a rebundled account by uploading a face image with the phone, format and position, and
 * sends no auth code. On status 200, RebundleAccountSuccessHandler passes only the data object to
 * SuccessCallback, whereas MsdkRebundle passes the whole reply. Other replies reach FailCallback
 * whole, and a failed request arrives as a JSON object with error_code 1000.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public class MsdkRebundleAccount {

    public MsdkRebundleAccount(final Context context,
                               File face,
                               String appToken,
                               String phone,
                               String format,
                               String position,
                               SuccessCallback successCallback,
                               FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/request_rebundle_account",
                "face", face,
                new RebundleAccountSuccessHandler(this, successCallback, failCallback),
                new RebundleAccountFailHandler(this, failCallback),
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
