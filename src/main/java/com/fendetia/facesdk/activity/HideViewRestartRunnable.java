/*
 * Same steps as HideViewDetectRunnable: hide mViewContain, then call faceDetection, without
 * touching detectState, retryCount or the bar title.
 */
package com.fendetia.facesdk.activity;

import android.view.View;

/**
 * 隐藏mViewContain并重新开始检测
 */
final class HideViewRestartRunnable implements Runnable {
    private Aty_FaceDetect activity;

    /**
     * @param activity Aty_FaceDetect
     */
    HideViewRestartRunnable(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mViewContain.setVisibility(View.GONE);
        activity.faceDetection();
    }
}
