/*
 * Forwards a failure code from an MsdkAppGetAttributes request to the owning Aty_FaceFeatures,
 * which handles it through requestFail.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkAppGetAttributes;

final class AppFaceDataFailListener implements MsdkAppGetAttributes.FailCallback
{
    private Aty_FaceFeatures features;

    AppFaceDataFailListener(final Aty_FaceFeatures features)
    {
        this.features = features;
    }

    @Override
    public final void onFail(final int errorCode)
    {
        features.requestFail(errorCode);
    }
}
