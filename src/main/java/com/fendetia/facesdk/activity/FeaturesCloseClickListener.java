/*
 * Close button handler for Aty_FaceFeatures dialogs that finishes the activity with result 106,
 * the same code the emotion back button returns.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/**
 * 
 * close button click interface
 */
final class FeaturesCloseClickListener implements DialogInterface.OnClickListener
{
    private Aty_FaceFeatures features;

    /** create an object FeaturesCloseClickListener */
    FeaturesCloseClickListener(final Aty_FaceFeatures owner)
    {
        features = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id)
    {
        features.setResult(106);
        features.finish();
    }
}
