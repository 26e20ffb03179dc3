/*
 * Switches the detection screen to the bind flow. It calls an activity helper with true, shows the
 * bind title, hides mViewContain, sets detectState to 2 and restarts face detection.
 */
package com.fendetia.facesdk.activity;

import android.view.View;

import com.fendetia.facesdk.common.MResource;

/**
 * 切换到绑定流程：设置标题并重新检测
 */
final class BundleTitleRunnable implements Runnable {
    private Aty_FaceDetect activity;

    /**
     * 标题切换
     * @param activity Aty_FaceDetect
     */
    BundleTitleRunnable(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Aty_FaceDetect.access$4200(activity, true);
        activity.mTvBarTitle.setText(MResource.getIdByName(activity.getApplication(), "string", "superid_title_bundle"));
        activity.mViewContain.setVisibility(View.GONE);
        // StateDispatchRunnable handles state 2 by posting AuthRetryRunnable.
        activity.detectState = 2;
        activity.faceDetection();
    }
}
