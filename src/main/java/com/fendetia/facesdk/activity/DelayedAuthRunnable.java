/*
 * Runs 800 ms after AuthorizedSuccessCallback receives code 2. Unless the activity is finishing,
 * it calls the same activity helper as AuthRetryRunnable with its phone and records that phone in
 * authPhone.
 */
package com.fendetia.facesdk.activity;

/**
 * 延时重新认证
 */
final class DelayedAuthRunnable implements Runnable {
    private AuthorizedSuccessCallback owner;
    private final String phone;

    /**
     * 创建Runnable
     * @param owner 认证成功回调
     * @param phone 手机号
     */
    DelayedAuthRunnable(AuthorizedSuccessCallback owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public final void run() {
        if (owner.activity.isFinishing()) {
            return;
        }
        Aty_FaceDetect.access$3600(owner.activity, phone);
        // authPhone is assigned only after the helper call returns, so the helper still sees the
        // previous value.
        owner.activity.authPhone = this.phone;
    }
}
