/*
 * Clears retryCount so the next failure starts counting from zero again, then calls two activity
 * helpers in order, passing true to the first.
 */
package com.fendetia.facesdk.activity;

/**
 * 重置retryCount，并重新开始检测
 */
final class ResetAndDetectRunnable implements Runnable {
    private Aty_FaceDetect activity;

    /**
     * @param activity Aty_FaceDetect
     */
    ResetAndDetectRunnable(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.retryCount = 0; // 重试完清空
        Aty_FaceDetect.access$3800(activity, true);
        Aty_FaceDetect.access$5400(activity);
    }
}
