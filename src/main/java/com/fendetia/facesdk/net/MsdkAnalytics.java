/*
 * Posts an experience log with the device, the SDK and OS versions, the event string and extra
 * data, always tagging the device type as Android. The reply goes to AnalyticsSuccessHandler,
 * which reports through SuccessCallback with a JSON object. A failed request goes to
 * AnalyticsFailHandler.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import org.json.JSONObject;

public class MsdkAnalytics {

    public MsdkAnalytics(final Context context,
                         String appToken,
                         String device,
                         String sdkVersion,
                         String osVersion,
                         String events,
                         String others,
                         SuccessCallback successCallback,
                         FailCallback failCallback)
    {
        // The trailing arguments alternate name and value, so adding a field means inserting both
        // strings together, in that order.
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/logs/experiences",
                null, null,
                new AnalyticsSuccessHandler(this, successCallback),
                new AnalyticsFailHandler(this),
                "device_type", "Android",
                "app_token", appToken,
                "device", device,
                "sdk_version", sdkVersion,
                "os_version", osVersion,
                "events", events,
                "others", others
        );
    }

    public interface SuccessCallback {
        void onSuccess(JSONObject jsonObject);
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
