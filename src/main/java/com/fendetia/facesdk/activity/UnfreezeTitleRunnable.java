/*
 * Switches the screen to the unfreeze flow: hides mViewContain, sets detectState to 4, shows the
 * unfreeze title and restarts face detection.
 */
package com.fendetia.facesdk.activity;

import android.view.View;

import com.fendetia.facesdk.common.MResource;

/**
 * 切换到解冻流程：设置标题并重新检测
 */
final class UnfreezeTitleRunnable implements Runnable {
    private Aty_FaceDetect activity;

    /**
     * 标题切换
     * @param activity Aty_FaceDetect
     */
    UnfreezeTitleRunnable(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mViewContain.setVisibility(View.GONE);
        // StateDispatchRunnable handles state 4 by calling thawAccount with frozenAccount.
        activity.detectState = 4;
        activity.mTvBarTitle.setText(MResource.getIdByName(activity.getApplication(), "string", "superid_title_unfreeze"));
        activity.faceDetection();

    }
}
