/*
 * Posts a crash report with the device, date, SDK and OS versions, the log text and extra data,
 * and tags the device type as Android. The reply is handed to CrashSuccessHandler, which reports
 * through SuccessCallback with a JSON object.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import org.json.JSONObject;

public class MsdkCrash {

    public MsdkCrash(final Context context,
                     String appToken,
                     String device,
                     String date,
                     String sdkVersion,
                     String osVersion,
                     String log,
                     String others,
                     SuccessCallback successCallback,
                     FailCallback failCallback)
    {
        // The date is sent exactly as the caller passes it, so the caller chooses its format.
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/logs/crash",
                null, null,
                new CrashSuccessHandler(this, successCallback),
                new CrashFailHandler(this),
                "device_type", "Android",
                "app_token", appToken,
                "device", device,
                "date", date,
                "sdk_version", sdkVersion,
                "os_version", osVersion,
                "log", log,
                "others", others
        );
    }

    public interface SuccessCallback {
        void onSuccess(JSONObject jsonObject);
    }

    public interface FailCallback {
    }
}
