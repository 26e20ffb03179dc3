package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

import com.fendetia.facesdk.SuperID;

final class EmotionRetryClickListener implements DialogInterface.OnClickListener
{
    EmotionFailListener outer;

    EmotionRetryClickListener(final EmotionFailListener outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Fetches a new app token. On success the emotion request is sent again. On failure
        // the fail listener gets 1000.
        SuperID.requestApptoken(Aty_NormalFaceDetect.sInstance, new EmotionTokenSuccessListener(this),
                new EmotionTokenFailListener(this));

    }
}
