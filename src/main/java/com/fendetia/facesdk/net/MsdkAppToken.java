/*
 * Requests an app token by posting the app id and secret together with the device type, package,
 * key, device name and info, and the SDK channel. The success listener receives both callbacks. It
 * either hands SuccessCallback the token, the security key and an int expiry, or hands
 * FailCallback an int error code. A failed request goes to AppTokenFailListener.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import com.fendetia.facesdk.common.SDKConfig;

public class MsdkAppToken {

    public MsdkAppToken(final Context context,
                        String appId,
                        String appSecret,
                        String deviceType,
                        String androidPackage,
                        String androidKey,
                        String deviceName,
                        String deviceInfo,
                        SuccessCallback successCallback,
                        FailCallback failCallback) {
        // sdk_version is a fixed literal here and also in MsdkCheckAppToken, so the two stay in
        // step only if both are edited together.
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/token/sdk_get_app_token",
                null, null,
                new AppTokenSuccessListener(this, successCallback, failCallback),
                new AppTokenFailListener(this, failCallback),
                "app_id", appId,
                "app_secret", appSecret,
                "device_type", deviceType,
                "android_package", androidPackage,
                "android_key", androidKey,
                "sdk_version", "20150702",
                "device_name", deviceName,
                "device_info", deviceInfo,
                "channel", SDKConfig.SDKCHANNEL
        );
    }

    public interface SuccessCallback {
        void onSuccess(String appToken, String securityKey, int expire);
    }

    public interface FailCallback {
        void onFail(int errorCode);
    }
}
