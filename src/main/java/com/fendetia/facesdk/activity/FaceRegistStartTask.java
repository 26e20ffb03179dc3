/*
 * Starts or restarts face capture. If the view's capture thread is already alive, it sets the
 * start and save-picture flags and resets the count to zero; otherwise it starts the thread.
 */
package com.fendetia.facesdk.activity;

/** 
 * 
 * to start face regist
 */
final class FaceRegistStartTask implements Runnable
{
    private Aty_FaceFeatures features;

    FaceRegistStartTask(final Aty_FaceFeatures owner)
    {
        features = owner;
    }

    @Override
    public final void run()
    {
        if (features.mFaceRegistView.sThread.isAlive())
        {
            features.mFaceRegistView.sIsStart = true;
            features.mFaceRegistView.sSavePic = true;
            features.mFaceRegistView.sCount = 0;
        }
        else
        {
            features.mFaceRegistView.sThread.start();
        }
    }
}
