package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

import com.fendetia.facesdk.SuperID;

/**
 * 
 * get app token error retry
 */
final class TokenRetryClickListener implements DialogInterface.OnClickListener
{
    Aty_FaceFeatures features;

    TokenRetryClickListener(Aty_FaceFeatures features)
    {
        this.features = features;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id)
    {
        // Uses the static sInstance as context. A failed token request ends the scan
        // through TokenRetryFailListener.
        SuperID.requestApptoken(Aty_FaceFeatures.sInstance,
                new TokenRetrySuccessListener(this), new TokenRetryFailListener(this));
    }
}
