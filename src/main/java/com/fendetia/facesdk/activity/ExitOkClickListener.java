/*
 * Dialog button handler for LoginFailCallback that records event 304 and finishes the activity
 * with result 106, the same code the other back buttons return.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class ExitOkClickListener implements DialogInterface.OnClickListener
{
    private LoginFailCallback outer;

    ExitOkClickListener(final LoginFailCallback owner)
    {
        outer = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id)
    {
        outer.activity.mEAnalytics.addEvent("304");
        outer.activity.setResult(106);
        outer.activity.finish();
    }
}
