/*
 * Delayed task posted by StateDispatchRunnable in state 2. It passes a phone to an activity
 * helper, choosing the saved phone first, then null when no phone was passed in, then the user
 * phone.
 */
package com.fendetia.facesdk.activity;

/**
 * 重试认证
 */
final class AuthRetryRunnable implements Runnable {
    private StateDispatchRunnable owner;

    /**
     * 认证重试
     * @param owner StateDispatchRunnable
     */
    AuthRetryRunnable(StateDispatchRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The check is needed because the task runs 800 ms after it is posted, when the user may
        // already have left.
        if (owner.activity.isFinishing()) {
            return;
        }
        if (owner.activity.hasSavedPhone) {
            Aty_FaceDetect.access$3600(owner.activity, owner.activity.savedPhone);
        } else if(Aty_FaceDetect.sIsPhoneNull) {
            Aty_FaceDetect.access$3600(owner.activity, null);
        } else {
            Aty_FaceDetect.access$3600(owner.activity, owner.activity.userPhone);
        }
    }
}
