/*
 * Forwards a failed MsdkGetAttributes upload started by FaceCallbackHandler to
 * Aty_FaceFeatures.requestFail with the same error code.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.net.MsdkGetAttributes;

final class FaceDataFailListener implements MsdkGetAttributes.FailCallback
{
    private FaceCallbackHandler outer;

    FaceDataFailListener(final FaceCallbackHandler outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onFail(final int errorCode)
    {
        outer.features.requestFail(errorCode);
    }
}
