/*
 * Reacts to a failed login response for one phone. It records the response's resource_id when data
 * is present. It then either gives up after repeated retries or branches on error_code into a
 * rescan, a dialog or finishing the activity. retryCount and lastPhone on the activity are shared
 * across calls: the count grows only while the same phone keeps failing and is reset when a
 * different phone fails. Follow-up tasks are posted to the activity handler after 500 or 800 ms so
 * the loading message stays visible, and listeners reach the activity through this callback's
 * activity field.
 */
package com.fendetia.facesdk.activity;

import android.app.AlertDialog;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkLogin;

import org.json.JSONObject;

/**
 * 登录失败的回调
 */
final class LoginFailCallback implements MsdkLogin.FailCallback {
    /**
     * Package-visible so the listeners and tasks created here can reach the activity.
     */
    Aty_FaceDetect activity;
    private final String phone;

    /**
     * 创建回调
     * @param activity 待认证界面
     * @param phone 用户输入的手机号码
     */
    LoginFailCallback(Aty_FaceDetect activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onFail(JSONObject obj) {
        // resource_id is recorded before any branch, so even the retry-limit path reports it.
        if (obj.optJSONObject("data") != null && obj.optJSONObject("data").optString("resource_id") != null) {
            activity.mEAnalytics.addResourceid(obj.optJSONObject("data").optString("resource_id"));
        }
        activity.alertBuilder = new AlertDialog.Builder(activity);
        // This is checked before error_code. Once two retries are counted, the next failure of any
        // kind stops here, resets the count and posts DetectStopTask after 500 ms. Example:
        // starting from 0, two 1005 responses for the same phone take retryCount to 1 and then 2,
        // so a third failure takes this path.
        if (activity.retryCount == 2) {
            activity.mEAnalytics.addEvent("401");
            activity.retryCount = 0; // 重置重试次数
            activity.mLoadingView.hideLoading(activity, false);
            activity.mHandler.postDelayed(new DetectStopTask(this, phone), 500);
            return;
        }
        switch (obj.optInt("error_code")) {
        case 1017:
            activity.mEAnalytics.addEvent("402");
            activity.mLoadingView.hideLoading(activity, false);
            Aty_FaceDetect.access$4900(activity, phone);
            break;
        case 1005: // 需要重新扫描
        {
            activity.mEAnalytics.addEvent("407");
            // The count is reset instead of incremented when the earlier failure was for a
            // different phone. Example: retryCount 1 with lastPhone A and a failure for B gives 0,
            // not 2. When retryCount is 0, lastPhone is not read at all.
            if (activity.retryCount > 0 && !activity.lastPhone.equals(phone)) {
                activity.retryCount = 0;
            } else {
                activity.retryCount++;
            }
            activity.lastPhone = this.phone;

            if (!Aty_FaceDetect.sIsPhoneNull) { // 传入了手机号，直接重新检测
                activity.mLoadingView.showLoadingNext(activity.getString(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_rescan")),
                        activity.mLoadingView.mResAlertFailImg);
                activity.mLoadingView.hideLoading(activity, true);
                // Both rescan branches show the rescan message with the fail image, hide loading
                // with true and continue after 500 ms. Only the posted task differs.
                activity.mHandler.postDelayed(new ResumeDetectRunnable(this), 500);
            } else { // 用户输入的手机号
                // data is read without a null check, so when no phone was passed in, every 1005
                // response must carry a data object. A need_change_user that is false or missing
                // leads to a rescan.
                if (!obj.optJSONObject("data").optBoolean("need_change_user")) { // 无需更换账号，重新扫描
                    activity.mLoadingView.showLoadingNext(activity.getString(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_rescan")),
                            activity.mLoadingView.mResAlertFailImg);
                    activity.mLoadingView.hideLoading(activity, true);
                    activity.mHandler.postDelayed(new ApplyPathRunnable(this, phone), 500);

                } else { // 登录失败
                    activity.mLoadingView.showLoadingNext(activity.getString(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_loginfail")),
                            activity.mLoadingView.mResAlertFailImg);
                    activity.mLoadingView.hideLoading(activity, true);
                    // The login-failed path waits 800 ms instead of 500 before DetectEnableTask
                    // runs.
                    activity.mHandler.postDelayed(new DetectEnableTask(this, phone), 800);
                }
            }
        }
            break;
        case 1006: // 网络异常
            activity.mEAnalytics.addEvent("406");
            // Loading is hidden before the finishing check, so the spinner goes away even when no
            // dialog is shown.
            activity.mLoadingView.hideLoading(activity, false);
            if (!activity.isFinishing()) {
                // Retry hands the phone to LoginTokenRetryClickListener, and Back goes to
                // ExitResultClickListener.
                activity.alertBuilder
                        .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_neterror")).setCancelable(false)
                        .setPositiveButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_retry"),
                                new LoginTokenRetryClickListener(this, phone))
                        .setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_back"), new ExitResultClickListener(this)).show();
            }
            break;
        case 1009: // 无权限
            activity.mEAnalytics.addEvent("405");
            activity.mLoadingView.hideLoading(activity, false);
            if (!activity.isFinishing()) {
                // The dialog cannot be cancelled. Its single button passes the phone to
                // PreDetectClickListener.
                activity.alertBuilder
                        .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_noauth"))
                        .setCancelable(false)
                        .setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_sure"), new PreDetectClickListener(this, phone))
                        .show();
            }
            break;
        case 1012: // 未找到人脸
        {
            activity.mEAnalytics.addEvent("404");
            // Same retry bookkeeping as case 1005. pendingPhone is also set, so the next
            // StateDispatchRunnable pass in state 1 with no phone passed in authorizes with this
            // phone and then clears it.
            if (activity.retryCount > 0 && !activity.lastPhone.equals(phone)) {
                activity.retryCount = 0;
            } else {
                activity.retryCount++;
            }
            activity.lastPhone = phone;
            activity.pendingPhone = phone;
            activity.mLoadingView.hideLoading(activity, false);
            activity.alertBuilder
                    .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_missingface")).setCancelable(false)
                    .setPositiveButton(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_bundlemissingfaceoperate"),
                            new ResumeDetectClickListener(this)).show();
        }
            break;
        case 1016:
            activity.mEAnalytics.addEvent("409");
            activity.setResult(117);
            activity.finish();
            break;
        case 1018: // 资料在审核中
        {
            activity.mEAnalytics.addEvent("403");
            // The single button of this non-cancellable notice is handled by CancelClickListener.
            activity.alertBuilder
                    .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_auditing")).setCancelable(false)
                    .setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_sure"), new CancelClickListener(this)).show();
        }
            break;
        case 1020: // 图片无脸
        {
            // Handled like 1012, with the same event 404 and missing-face message, except that the
            // button goes to ResumeDetectCancelListener instead of ResumeDetectClickListener.
            activity.mEAnalytics.addEvent("404");
            if (activity.retryCount > 0 && !activity.lastPhone.equals(phone)) {
                activity.retryCount = 0;
            } else {
                activity.retryCount++;
            }

            activity.lastPhone = phone;
            activity.pendingPhone = phone;

            activity.mLoadingView.hideLoading(activity, false);
            activity.alertBuilder
                    .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_missingface")).setCancelable(false)
                    .setPositiveButton(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_bundlemissingfaceoperate"),
                            new ResumeDetectCancelListener(this)).show();
        }
            break;

        default: // 其他错误
            activity.mEAnalytics.addEvent("410");
            if (activity.isFinishing()) {
                return;
            }
            activity.mLoadingView.hideLoading(activity, false);
            // Retry goes to RetryConfirmClickListener with the phone, and Back goes to
            // ExitOkClickListener.
            activity.alertBuilder
                    .setMessage(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_neterror")).setCancelable(false)
                    .setPositiveButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_retry"),
                            new RetryConfirmClickListener(this, phone))
                    .setNegativeButton(MResource.getIdByName(activity.getApplication(), "string", "superid_action_back"), new ExitOkClickListener(this)).show();
            break;
        }
    }
}
