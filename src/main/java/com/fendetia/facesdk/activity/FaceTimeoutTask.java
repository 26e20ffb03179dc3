/*
 * Posted timeout that, if face detection is still running and the activity is not finishing, stops
 * the camera preview and reports the failure.
 */
package com.fendetia.facesdk.activity;

/** 
 * 
 * time out task
 */
final class FaceTimeoutTask implements Runnable
{
    private Aty_FaceFeatures features;

    FaceTimeoutTask(final Aty_FaceFeatures aty_FaceFeatures)
    {
        features = aty_FaceFeatures;
    }

    @Override
    public final void run()
    {
        if (features.mIsFaceDete && !features.isFinishing())
        {
            features.stopCameraPreView();
            features.getFaceDataFail();
        }
    }
}
