/*
 * Runs the next step chosen by the activity's detectState. State 1 authorizes a phone, state 2
 * posts AuthRetryRunnable, state 4 thaws frozenAccount, states 7 and 8 call activity helpers, and
 * any other value does nothing. Nothing runs once the activity is finishing.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.common.Cache;

/**
 * 根据当前状态做出不同的操作
 */
final class StateDispatchRunnable implements Runnable {
    /**
     * Package-visible so the tasks posted from here can read the activity back.
     */
    final Aty_FaceDetect activity;

    /**
     * 状态转发
     * @param activity Aty_FaceDetect
     */
    StateDispatchRunnable(Aty_FaceDetect activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            return;
        }
        switch (activity.detectState) {
        case 1:
            if (!Aty_FaceDetect.sIsPhoneNull) {
                // 这里是用户传手机号的情况
                activity.requestUserAuth(activity.userPhone);
            } else {
                // With no phone passed in, the phone comes first from pendingPhone and then from
                // the cache. If both are empty, loading is hidden and the phone field is filled
                // after 800 ms. pendingPhone must not be null here.
                if (!activity.pendingPhone.equals("")) {
                    activity.requestUserAuth(activity.pendingPhone);
                    // Cleared after the request so a later pass falls back to the cached phone.
                    activity.pendingPhone = "";
                }
                else if (!Cache.getCached(activity.mContext, "phone").equals("")) { // 使用缓存中的手机号
                    activity.requestUserAuth(Cache.getCached(activity.mContext, "phone"));
                } else {
                    activity.mLoadingView.hideLoading(activity, false);
                    activity.mHandler.postDelayed(new PhoneFillRunnable(this), 800);
                }
            }
            break;
        case 2:
            activity.mLoadingView.hideLoading(activity, false);
            activity.mHandler.postDelayed(new AuthRetryRunnable(this), 800);
            break;
        case 4:
            activity.thawAccount(activity.frozenAccount);
            break;
        case 8:
            Aty_FaceDetect.access$4600(activity);
            break;
        case 7:
            Aty_FaceDetect.access$3200(activity, activity.pendingUid, activity.pendingToken);
            break;
        default:break;
        }
    }
}
