/*
 * Runs when FaceRegistView reports captured face data for Aty_FaceFeatures. It calls
 * requestFaceData, then access$3000 with false, and points mFile at face.bin under the temp path.
 * It then uploads the file with MsdkGetAttributes if an access token is cached, and otherwise
 * falls back to access$3300.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.SDKConfig;
import com.fendetia.facesdk.net.MsdkGetAttributes;
import com.fendetia.facesdk.view.FaceRegistView;

import java.io.File;

/** 
 * 
 * callback function with picture face data
 */
final class FaceCallbackHandler implements FaceRegistView.IFaceCallback
{
    Aty_FaceFeatures features;

    FaceCallbackHandler(final Aty_FaceFeatures owner)
    {
        features = owner;
    }

    @Override
    public final void faceCallback()
    {
        features.requestFaceData();
        Aty_FaceFeatures.access$3000(features, false);
        features.mFile = new File(SDKConfig.TEMP_PATH + "/face.bin");
        // An empty cached "access_token" selects the fallback. The upload reads the app token from
        // the cache rather than from a field and passes "none" with the cached position.
        if (!Cache.getCached(features.mContext, "access_token").equals(""))
        {
            new MsdkGetAttributes(features.mContext, Cache.getCached(features.mContext, "app_token"),
                    Cache.getCached(features.mContext, "access_token"), features.mFile, "none",
                    Cache.getCached(features.mContext, "position"), new FaceDataSuccessListener(
                            this), new FaceDataFailListener(this));
        }
        else
        {
            Aty_FaceFeatures.access$3300(features);
        }
    }
}
