/*
 * Posted task that, unless the activity is finishing, shows the loading view and starts user
 * authorization for its phone. It does what ConfirmAuthRunnable does, without resetting the button
 * label.
 */
package com.fendetia.facesdk.activity;

/**
 * 显示Loading，并重新发起认证
 */
final class ShowLoadingAuthRunnable implements Runnable {
    private Aty_FaceDetect activity;
    private final String phone;

    /**
     * 创建Runnable
     * @param activity Aty_FaceDetect
     * @param phone 手机号
     */
    ShowLoadingAuthRunnable(Aty_FaceDetect activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.mLoadingView.showLoading("");
        activity.requestUserAuth(phone); // loadingVIEW显示以后再请求
    }
}
