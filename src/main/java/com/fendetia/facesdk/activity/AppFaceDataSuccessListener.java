/*
 * Passes the JSON result of a successful MsdkAppGetAttributes request to
 * Aty_FaceFeatures.faceDataCallback as text, via String.valueOf, so a null object arrives as the
 * string "null".
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkAppGetAttributes;

import org.json.JSONObject;

final class AppFaceDataSuccessListener implements MsdkAppGetAttributes.SuccessCallback
{
    private Aty_FaceFeatures features;

    AppFaceDataSuccessListener(final Aty_FaceFeatures features)
    {
        this.features = features;
    }

    @Override
    public final void onSuccess(final JSONObject jObject)
    {
        features.faceDataCallback(String.valueOf(jObject));
    }
}
