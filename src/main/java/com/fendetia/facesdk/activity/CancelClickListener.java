/*
 * Dialog button handler for LoginFailCallback that records event 305 and ends the activity with
 * result 121, whichever button id is passed.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener
{
    private LoginFailCallback outer;

    CancelClickListener(final LoginFailCallback owner)
    {
        outer = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id)
    {
        outer.activity.mEAnalytics.addEvent("305");
        outer.activity.setResult(121);
        outer.activity.finish();
    }
}
