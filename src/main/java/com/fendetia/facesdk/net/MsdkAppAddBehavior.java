/*
 * Records an app-level behavior for a device by posting the tag and data with the app token and
 * device id, with no file part. The success handler receives the context and both callbacks, so it
 * decides whether a reply ends in SuccessCallback with an int status or in FailCallback with an
 * int code. A failed request goes to AppAddBehaviorFailHandler with the fail callback.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import org.json.JSONObject;

public class MsdkAppAddBehavior {

    public MsdkAppAddBehavior(final Context context,
                              String appToken,
                              String deviceId,
                              String tag,
                              String data,
                              SuccessCallback successCallback,
                              FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/behavior",
                null, null,
                new AppAddBehaviorSuccessHandler(this, context, successCallback, failCallback),
                new AppAddBehaviorFailHandler(this, failCallback),
                "app_token", appToken,
                "device_id", deviceId,
                "tag", tag,
                "data", data
        );
    }

    public interface SuccessCallback {
        void onSuccess(int status);
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
