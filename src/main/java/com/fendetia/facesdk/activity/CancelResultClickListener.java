/*
 * Dialog button handler that holds the activity directly. It records event 304 and finishes with
 * result 106, the same result that BackResultClickListener and ResultCancelClickListener set
 * without recording the event.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 取消监听：记录事件并以106结果关闭界面
 */
final class CancelResultClickListener implements DialogInterface.OnClickListener {
    private Aty_FaceDetect activity;

    /**
     * 点击监听器
     * @param activity 持有Activity引用的包装对象
     */
    CancelResultClickListener(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.mEAnalytics.addEvent("304");
        activity.setResult(106);
        activity.finish();
    }
}
