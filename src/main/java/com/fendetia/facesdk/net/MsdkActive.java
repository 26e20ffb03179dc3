/*
 * Posts an activity log carrying the app token and the SDK channel from SDKConfig. The reply goes
 * to ActiveSuccessHandler and a failed request goes to ActiveFailHandler.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import org.json.JSONObject;

import com.fendetia.facesdk.common.SDKConfig;

public class MsdkActive {

    public MsdkActive(final Context context,
                      String appToken,
                      SuccessCallback successCallback,
                      FailCallback failCallback)
    {
        // The two nulls fill the slots that the face uploads in this package use for a part name
        // and a file. The trailing arguments are name-value pairs.
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/logs/active",
                null, null,
                new ActiveSuccessHandler(this, successCallback),
                new ActiveFailHandler(this),
                "app_token", appToken,
                "channel", SDKConfig.SDKCHANNEL
        );
    }

    public interface SuccessCallback {
        void onSuccess(JSONObject jsonObject);
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
