/*
 * Turns a failed MsdkGetAttributes request from NormalAttributesTask into an outcome on the
 * Aty_NormalFaceDetect activity. Depending on the code it shows a retry or back dialog, shows a
 * frozen-account notice and then posts NormalCancelRunnable after a delay, shows an auditing
 * dialog, or finishes at once with a result code. The owner's detect field gives the context for
 * dialogs, strings, the loading view and the handler.
 */
package com.fendetia.facesdk.activity;

import android.app.AlertDialog;

import com.fendetia.facesdk.common.MResource;
import com.fendetia.facesdk.net.MsdkGetAttributes;

final class AttributesFailListener implements MsdkGetAttributes.FailCallback
{
    NormalAttributesTask outer;

    AttributesFailListener(final NormalAttributesTask owner)
    {
        outer = owner;
    }

    @Override
    public final void onFail(final int code)
    {
        // The builder is created up front, but only the 1006 and 1018 branches show it.
        AlertDialog.Builder b = new AlertDialog.Builder(outer.detect);
        switch (code)
        {
            case 1006:
                // The dialog is not cancelable, so the user must choose between retry
                // (NormalTokenClickListener) and back (NormalExitClickListener).
                b.setMessage(
                        MResource.getIdByName(outer.detect.getApplication(), "string",
                                "superid_tips_neterror"))
                        .setCancelable(false)
                        .setPositiveButton(MResource.getIdByName(outer.detect.getApplication(),
                                "string", "superid_action_retry"),
                                new NormalTokenClickListener(this))
                        .setNegativeButton(MResource.getIdByName(outer.detect.getApplication(),
                                "string", "superid_action_back"), new NormalExitClickListener(this))
                        .show();
                break;
            case 1016:
                // Code 1016 finishes with result 117 and shows no dialog.
                outer.detect.setResult(117);
                outer.detect.finish();
                break;
            case 1017:
                outer.detect.mLoadingView.showLoadingNext(outer.detect.getString(MResource.getIdByName(
                        outer.detect.getApplication(), "string", "superid_tips_accounthasbeenfrozen")),
                        outer.detect.mLoadingView.mResAlertFailImg);

                // The 500 ms delay leaves the frozen-account notice on screen before
                // NormalCancelRunnable is run on the activity's handler.
                outer.detect.mHandler.postDelayed(new NormalCancelRunnable(this), 500);
                break;
            case 1018:
                b.setMessage(
                        MResource.getIdByName(outer.detect.getApplication(), "string",
                                "superid_tips_auditing")).setCancelable(false).setNegativeButton(
                        MResource.getIdByName(outer.detect.getApplication(), "string",
                                "superid_action_sure"), new NormalCancelClickListener(this)).show();
                break;
            default:
                // Any unlisted code is passed through unchanged as the activity result, so code
                // 1020 would become result 1020.
                outer.detect.setResult(code);
                outer.detect.finish();
                break;
        }

    }
}
