/*
 * Turns a failed MsdkGetEmotion request from NormalEmotionRunnable into an outcome on the
 * Aty_NormalFaceDetect activity. Code 1006 shows a retry or back dialog, 1016 finishes with result
 * 117, 1017 shows a frozen-account notice and finishes with 120 after a delay, 1018 shows an
 * auditing dialog, and any other code becomes the activity result as it is.
 * EmotionTokenFailListener also calls onFail with 1000, which takes that last path and finishes
 * with result 1000.
 */
package com.fendetia.facesdk.activity;

import android.app.AlertDialog;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkGetEmotion;

final class EmotionFailListener implements MsdkGetEmotion.FailCallback
{
    NormalEmotionRunnable outer;

    EmotionFailListener(final NormalEmotionRunnable owner)
    {
        outer = owner;
    }

    @Override
    public final void onFail(final int code)
    {
        // Only the 1006 and 1018 branches show this builder; the other branches leave it unused.
        AlertDialog.Builder b = new AlertDialog.Builder(outer.detect);
        switch (code)
        {
            case 1006:
                // The dialog is not cancelable, so the user must choose: retry fetches a new app
                // token through EmotionRetryClickListener, and back finishes with 106.
                b.setMessage(
                        MResource.getIdByName(outer.detect.getApplication(), "string",
                                "superid_tips_neterror"))
                        .setCancelable(false)
                        .setPositiveButton(MResource.getIdByName(outer.detect.getApplication(),
                                "string", "superid_action_retry"),
                                new EmotionRetryClickListener(this))
                        .setNegativeButton(MResource.getIdByName(outer.detect.getApplication(),
                                "string", "superid_action_back"), new EmotionBackClickListener(this))
                        .show();
                break;
            case 1016:
                outer.detect.setResult(117);
                outer.detect.finish();
                break;
            case 1017:
                outer.detect.mLoadingView.showLoadingNext(outer.detect.getString(MResource.getIdByName(
                        outer.detect.getApplication(), "string", "superid_tips_accounthasbeenfrozen")),
                        outer.detect.mLoadingView.mResAlertFailImg);
                // The 500 ms delay keeps the notice on screen before EmotionDelayedFinishTask
                // finishes with 120.
                outer.detect.mHandler.postDelayed(new EmotionDelayedFinishTask(this), 500);
                break;
            case 1018:
                b.setMessage(
                        MResource.getIdByName(outer.detect.getApplication(), "string",
                                "superid_tips_auditing")).setCancelable(false).setNegativeButton(
                        MResource.getIdByName(outer.detect.getApplication(), "string",
                                "superid_action_sure"), new EmotionSureClickListener(this)).show();
                break;
            default:
                outer.detect.setResult(code);
                outer.detect.finish();
                break;
        }

    }
}
