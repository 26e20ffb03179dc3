/*
 * Retry button handler: it records event 303, shows the loading view, then passes its phone to the
 * same activity helper that AuthorizedSuccessCallback calls for code 1.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 重试监听：显示加载并重新发起请求
 */
final class ConfirmLoginClickListener implements DialogInterface.OnClickListener {
    private Aty_FaceDetect activity;
    private final String phone;

    /**
     * 创建点击监听器
     * @param activity 持有Activity引用的包装对象
     * @param phone 手机号码
     */
    ConfirmLoginClickListener(Aty_FaceDetect activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.mEAnalytics.addEvent("303");
        // Loading is shown first so the helper starts its work with the spinner already visible.
        activity.mLoadingView.showLoading("");
        Aty_FaceDetect.access$4500(activity, phone);
    }
}
