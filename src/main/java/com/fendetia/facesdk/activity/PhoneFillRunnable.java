/*
 * Posted by StateDispatchRunnable 800 ms after it finds no phone to use. Unless the activity is
 * finishing, it fills the phone field from the cached phone and then calls an activity helper.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.common.Cache;

/**
 * 将缓存中的手机号填入输入框，并继续下一步
 */
final class PhoneFillRunnable implements Runnable {
    private StateDispatchRunnable owner;

    /**
     * 手机号填写
     * @param owner StateDispatchRunnable
     */
    PhoneFillRunnable(StateDispatchRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.activity.isFinishing()) {
            return;
        }
        owner.activity.inputView.edphoneSetText(Cache.getCached(owner.activity.mContext, "phone"));
        Aty_FaceDetect.access$5400(owner.activity);
    }
}
