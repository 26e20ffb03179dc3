/*
 * Retry button handler for LoginFailCallback that records event 303, shows the loading view with
 * an empty message, and passes the saved token to access$4500.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class RetryConfirmClickListener implements DialogInterface.OnClickListener
{
    private LoginFailCallback outer;

    private final String token;

    RetryConfirmClickListener(final LoginFailCallback owner, final String token)
    {
        outer = owner;
        this.token = token;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id)
    {
        outer.activity.mEAnalytics.addEvent("303");
        outer.activity.mLoadingView.showLoading("");
        Aty_FaceDetect.access$4500(outer.activity, token);
    }
}
