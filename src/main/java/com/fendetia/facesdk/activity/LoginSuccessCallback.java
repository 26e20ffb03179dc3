/*
 * Completes the flow after a successful login. It records event 199 and the response's
 * resource_id, shows the success message, deletes the activity's file if it exists, and finishes
 * with result 101, carrying the cached uid, the info string from data and the phone.
 */
package com.fendetia.facesdk.activity;

import android.content.Intent;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkLogin;

import org.json.JSONObject;

/**
 * 登陆成功的回调
 */
final class LoginSuccessCallback implements MsdkLogin.SuccessCallback {
    private Aty_FaceDetect activity;
    private final String phone;

    /**
     * 创建登录成功回调
     * @param activity 认证界面
     * @param phone 手机号码
     */
    LoginSuccessCallback(Aty_FaceDetect activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onSuccess(JSONObject obj) {
        activity.mEAnalytics.addEvent("199"); // 登陆成功
        // data is read without a null check, so a success response must contain a data object.
        activity.mEAnalytics.addResourceid(obj.optJSONObject("data").optString("resource_id"));
        activity.mLoadingView.showLoadingNext(activity.getString(MResource.getIdByName(activity.getApplication(), "string", "superid_tips_loginsuccess")),
                activity.mLoadingView.mResAlertSuccessImg);
        // The file is deleted before setResult, so it is already gone when the caller receives the
        // result.
        if (activity.mFile.exists()) {
            activity.mFile.delete();
        }
        // 传参数
        Intent intent = new Intent();
        // uid is taken from the cache, not from the login response.
        intent.putExtra("uid", Cache.getCached(activity.mContext, "uid"));
        intent.putExtra("superiddata", obj.optJSONObject("data").optString("info"));
        intent.putExtra("phone", phone);
        activity.setResult(101, intent);
        activity.finish();
    }
}
