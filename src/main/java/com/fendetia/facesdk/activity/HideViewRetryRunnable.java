/*
 * Hides mViewContain and calls faceDetection. Unlike the title-switching tasks, it changes neither
 * detectState nor the title, so the current flow continues.
 */
package com.fendetia.facesdk.activity;

import android.view.View;

/**
 * 隐藏mViewContain并重新开始检测
 */
final class HideViewRetryRunnable implements Runnable {
    private Aty_FaceDetect activity;

    /**
     * @param activity Aty_FaceDetect
     */
    HideViewRetryRunnable(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mViewContain.setVisibility(View.GONE);
        activity.faceDetection();
    }
}
