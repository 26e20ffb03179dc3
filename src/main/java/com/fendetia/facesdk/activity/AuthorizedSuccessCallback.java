/*
 * Acts on the code returned by a successful authorization query. Codes 1 and 1017 pass the phone
 * to activity helpers, code 2 retries authorization after a delay, and 1018 shows a notice that
 * closes the activity. Any other code is ignored, and the loading view is left as it is.
 */
package com.fendetia.facesdk.activity;

import android.app.AlertDialog;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkAuthorized;

/**
 * 授权查询成功回调
 */
final class AuthorizedSuccessCallback implements MsdkAuthorized.SuccessCallback {
    Aty_FaceDetect activity;
    private final String phone;

    /**
     * 创建已认证用户认证回调
     * @param activity 待认证界面
     * @param phone 用户输入的手机号码
     */
    AuthorizedSuccessCallback(Aty_FaceDetect activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onSuccess(int errorCode) {
        int code = errorCode;
        // Returns before a builder is created, so nothing is shown on a closing activity.
        if (activity.isFinishing()) {
            return;
        }
        activity.alertBuilder = new AlertDialog.Builder(activity);
        switch (code) {
        case 1:
            Aty_FaceDetect.access$4500(activity, phone);
            break;
        case 2:
        {
            activity.mLoadingView.hideLoading(activity, false);
            // After 800 ms, DelayedAuthRunnable repeats the auth step with the same phone and
            // records that phone as authPhone.
            activity.mHandler.postDelayed(new DelayedAuthRunnable(this, phone), 800);
        }
            break;
        case 1018:
        {
            activity.mEAnalytics.addEvent("403");
            activity.alertBuilder
            .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_auditing")).setCancelable(false)
            .setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_sure"), new ExitOnAuditSuccessListener(this)).show();
        }
            break;
        case 1017:
            activity.mEAnalytics.addEvent("402");
            activity.mLoadingView.hideLoading(activity, false);
            Aty_FaceDetect.access$4900(activity, phone);
            break;
        default:
            break;
        }
    }
}
