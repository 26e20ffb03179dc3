/*
 * Camera-error callback registered for Aty_FaceEmotion, which takes no action on the error.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.view.FaceRegistView;

final class FaceRegistCameraErrorListener implements FaceRegistView.ICameraError
{
    FaceRegistCameraErrorListener(final Aty_FaceEmotion owner)
    {
    }

    @Override
    public final void cameraError()
    {
    }
}
