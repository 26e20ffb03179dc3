/*
 * Camera-error callback registered for Aty_FaceFeatures; neither the constructor nor cameraError
 * keeps or changes any state.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.view.FaceRegistView;

final class FeaturesCameraErrorListener implements FaceRegistView.ICameraError
{
    FeaturesCameraErrorListener(final Aty_FaceFeatures owner)
    {
    }

    @Override
    public final void cameraError()
    {
    }
}
