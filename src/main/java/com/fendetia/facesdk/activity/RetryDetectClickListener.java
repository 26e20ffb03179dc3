/*
 * Dialog button that records event 306, hides mViewContain and restarts face detection.
 * detectState is left unchanged, so the flow already selected continues.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * 重新识别监听
 */
final class RetryDetectClickListener implements DialogInterface.OnClickListener {
    private Aty_FaceDetect activity;

    /**
     * 创建监听器
     * @param activity 持有Activity引用的包装对象
     */
    RetryDetectClickListener(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.mEAnalytics.addEvent("306"); // 点击了重新识别按钮
        activity.mViewContain.setVisibility(View.GONE);
        activity.faceDetection();
    }
}
