/*
 * Hands the attributes JSON from FaceCallbackHandler's upload to Aty_FaceFeatures.faceDataCallback
 * as a string, which becomes "null" if the object is null.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkGetAttributes;

import org.json.JSONObject;

final class FaceDataSuccessListener implements MsdkGetAttributes.SuccessCallback
{
    private FaceCallbackHandler outer;

    FaceDataSuccessListener(final FaceCallbackHandler outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(final JSONObject jObject)
    {
        outer.features.faceDataCallback(String.valueOf(jObject));
    }
}
