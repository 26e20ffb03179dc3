/*
 * Handles a failed auth-code request on Aty_FaceDetect. Each code records an analytics event and
 * picks a path: 1006 fetches a new app token and, through AppTokenSuccessListener, retries with
 * the saved token; 1010 and 1018 show a non-cancelable notice; 1016 finishes with result 117; 1017
 * hides the loading view and hands the token to access$4900; any other code offers retry or back.
 * The token captured at construction is the one every retry path reuses.
 */
package com.fendetia.facesdk.activity;

import android.app.AlertDialog;

import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.MResource;

/**
 * 
 * get authcode fail
 */
final class AuthCodeFailListener implements com.fendetia.facesdk.net.MsdkGetAuthCode.FailCallback
{
    Aty_FaceDetect detect;

    private final String token;

    AuthCodeFailListener(final Aty_FaceDetect owner, final String token)
    {
        detect = owner;
        this.token = token;
    }

    @Override
    public final void onFail(final int errorCode)
    {
        // The builder is stored in the activity's alertBuilder field, replacing any earlier one,
        // and is created even when the activity is finishing.
        detect.alertBuilder = new AlertDialog.Builder(detect);
        // Every branch is skipped once the activity is finishing, so no dialog or new request is
        // started for a screen that is going away.
        if(!detect.isFinishing()){
            switch (errorCode)
            {
                case 1006:
                    detect.mEAnalytics.addEvent("406");
                    // AppTokenSuccessListener receives this listener and the token so it can reach
                    // detect and call retryAuthCode with the same token.
                    SuperID.requestApptoken(detect.mContext,
                            new AppTokenSuccessListener(this, token), new AppTokenFailListener(this));
                    break;
                case 1010: // code request over limit
                    // Non-cancelable, so the notice stays until the user confirms through
                    // OverLimitSureClickListener.
                    detect.alertBuilder.setMessage(
                            MResource.getIdByName(detect.getApplication(), "string",
                                    "superid_tips_codeoverlimit")).setCancelable(false)
                            .setNegativeButton(
                                    MResource.getIdByName(detect.getApplication(), "string",
                                            "superid_action_sure"), new OverLimitSureClickListener(this)).show();
                    break;
                case 1016:
                    detect.mEAnalytics.addEvent("409");
                    detect.setResult(117);
                    detect.finish();
                    break;
                case 1017: // the account is frozen
                    detect.mEAnalytics.addEvent("402");
                    // The loading view is hidden before access$4900 runs, and no dialog is built
                    // on this path.
                    detect.mLoadingView.hideLoading(detect, false);
                    Aty_FaceDetect.access$4900(detect, token);
                    break;
                case 1018: // the account is being confirmed
                    detect.mEAnalytics.addEvent("403");
                    detect.alertBuilder.setMessage(
                            MResource.getIdByName(detect.getApplication(), "string",
                                    "superid_tips_auditing")).setCancelable(false)
                            .setNegativeButton(
                                    MResource.getIdByName(detect.getApplication(), "string",
                                            "superid_action_sure"), new AuditingSureClickListener(this)).show();
                    break;
                default:
                    detect.mEAnalytics.addEvent("410");
                    // Unlisted codes land here with event 410; the retry button carries the token
                    // so a retry can reuse it, and back is handled by NetErrorBackClickListener.
                    detect.alertBuilder.setMessage(
                            MResource.getIdByName(detect.getApplication(), "string",
                                    "superid_tips_neterror"))
                            .setCancelable(false)
                            .setPositiveButton(
                                    MResource.getIdByName(detect.getApplication(), "string",
                                            "superid_action_retry"), new NetErrorRetryClickListener(this, token))
                            .setNegativeButton(
                                    MResource.getIdByName(detect.getApplication(), "string",
                                            "superid_action_back"), new NetErrorBackClickListener(this)).show();
                    break;
            }
        }
    }
}
