/*
 * Negative button handler that holds the activity directly. It finishes the activity with result
 * 106 and records no event, which sets it apart from CancelResultClickListener.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 返回按钮监听：以106结果关闭界面
 */
final class ResultCancelClickListener implements DialogInterface.OnClickListener {
    private Aty_FaceDetect activity;

    /**
     * 创建监听器
     * @param activity 持有Activity引用的包装对象
     */
    ResultCancelClickListener(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.setResult(106);
        activity.finish();
    }
}
