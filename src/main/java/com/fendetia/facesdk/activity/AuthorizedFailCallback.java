/*
 * Handles a failed authorization query for one phone. From the error code it chooses between a
 * retry dialog, an auditing notice, finishing the activity with result 117, or handing the phone
 * to an activity helper. Each dialog's listeners hold this callback and reach the activity through
 * its activity field. Each failure stores a new AlertDialog.Builder on the activity, so one
 * dialog's settings do not carry over to the next.
 */
package com.fendetia.facesdk.activity;

import android.app.AlertDialog;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkAuthorized;

/**
 * 授权查询失败回调
 */
final class AuthorizedFailCallback implements MsdkAuthorized.FailCallback {
    /**
     * Package-visible so the dialog listeners created here can reach the activity.
     */
    Aty_FaceDetect activity;
    private final String phone;

    /**
     * 创建已认证用户的认证失败回调
     * @param activity 待认证界面
     * @param phone 用户输入的手机号码
     */
    AuthorizedFailCallback(Aty_FaceDetect activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onFail(int errorCode) {
        // Loading is hidden before the finishing check, so the spinner goes away even when no
        // dialog follows.
        activity.alertBuilder = new AlertDialog.Builder(activity);
        activity.mLoadingView.hideLoading(activity, false);
        if (activity.isFinishing()) {
            return;
        }
            switch (errorCode) {
            case 1006: // 网络异常
                activity.mEAnalytics.addEvent("406");
                // Retry first requests a new app token through RequestTokenClickListener and then
                // authorizes again. Back finishes with result 106 and records no event.
                activity.alertBuilder
                .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_neterror")).setCancelable(false)
                .setPositiveButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_retry"), new RequestTokenClickListener(this, phone))
                .setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_back"), new BackResultClickListener(this)).show();
                break;
            case 1016:
                activity.mEAnalytics.addEvent("409");
                activity.setResult(117);
                activity.finish();
                break;
            case 1017:
                activity.mEAnalytics.addEvent("402");
                activity.mLoadingView.hideLoading(activity, false);
                Aty_FaceDetect.access$4900(activity, phone);
                break;
            case 1018:
            {
                activity.mEAnalytics.addEvent("403");
                activity.alertBuilder.setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_auditing"))
                        .setCancelable(false)
                        .setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_sure"), new AuditExitClickListener(this))
                        .show();
            }
                break;
            // This branch is also reached with code 1000 when the token request started by the
            // Retry button of the 1006 dialog fails, so the user sees this dialog after that
            // failure.
            default: // 其他错误
                activity.mEAnalytics.addEvent("410");
                if (activity.isFinishing()) {
                    return;
                }
                // Unlike case 1006, Retry here authorizes again directly with the same phone,
                // without a new token. Back records cancel event 304 before finishing with result
                // 106.
                activity.alertBuilder
                .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_neterror")).setCancelable(false)
                .setPositiveButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_retry"), new RetryAuthClickListener(this, phone))
                .setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_back"), new CancelAuthClickListener(this)).show();
            }
    }
}
