/*
 * Uploads a face image under the part name "face", together with the app token, device id, format
 * and position, and gets attributes back as a JSON object. The success listener also receives the
 * context and the fail callback, so the handling of a reply is decided there. A failed request
 * goes to AppGetAttributesFailListener, and both callbacks' fail side reports an int code. No
 * access token is sent, so this call works at the app and device level.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public class MsdkAppGetAttributes {

    public MsdkAppGetAttributes(final Context context,
                                String appToken,
                                String deviceId,
                                File face,
                                String format,
                                String position,
                                SuccessCallback successCallback,
                                FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.POST, "https://apis.service.example/v1/app/get_attributes",
                "face", face,
                new AppGetAttributesSuccessListener(this, context, successCallback, failCallback),
                new AppGetAttributesFailListener(this, failCallback),
                "app_token", appToken,
                "device_id", deviceId,
                "format", format,
                "position", position
        );
    }

    public interface SuccessCallback {
        void onSuccess(JSONObject data);
    }

    public interface FailCallback {
        void onFail(int control);
    }
}
