/*
 * Hides mViewContain before restarting face detection and leaves detectState unchanged, so
 * detection carries on in whatever flow is already set.
 */
package com.fendetia.facesdk.activity;

import android.view.View;

/**
 * 隐藏mViewContain并重新开始检测
 */
final class HideViewDetectRunnable implements Runnable {
    private Aty_FaceDetect activity;

    /**
     * @param activity Aty_FaceDetect
     */
    HideViewDetectRunnable(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mViewContain.setVisibility(View.GONE);
        activity.faceDetection();
    }
}
