/*
 * Checks an app token with the server by posting it with the fixed sdk_version and the device
 * info. SuccessCallback takes no arguments, so a passing check returns no data to the caller. The
 * success listener also holds the fail callback, so a reply that does not pass can still end in an
 * int failure code.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

public class MsdkCheckAppToken {

    public MsdkCheckAppToken(final Context context,
                             String appToken,
                             String deviceInfo,
                             SuccessCallback successCallback,
                             FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/check/app_token",
                null, null,
                new CheckAppTokenSuccessListener(this, successCallback, failCallback),
                new CheckAppTokenFailListener(this, failCallback),
                "app_token", appToken,
                "sdk_version", "20150702",
                "device_info", deviceInfo
        );
    }

    public interface SuccessCallback {
        void onSuccess();
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
