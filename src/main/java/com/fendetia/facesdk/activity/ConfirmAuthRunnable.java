/*
 * Posted task that, while the activity is still alive, resets the input button label to the
 * confirm string, shows the loading view and then starts user authorization for its phone.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.common.MResource;

/**
 * 恢复按钮文字，显示Loading并发起认证
 */
final class ConfirmAuthRunnable implements Runnable {
    private Aty_FaceDetect activity;
    private final String phone;

    /**
     * @param activity Aty_FaceDetect
     * @param phone 手机号
     */
    ConfirmAuthRunnable(Aty_FaceDetect activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void run() {
        // The check is needed because the task may run after the user has left the screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.inputView.btnSetText(MResource.getIdByName(activity.getApplication(), "string", "superid_action_sure"));
        activity.mLoadingView.showLoading("");
        activity.requestUserAuth(phone); // loadingVIEW显示以后再请求
    }
}
