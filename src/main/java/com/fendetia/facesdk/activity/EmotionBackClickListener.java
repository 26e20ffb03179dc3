/*
 * Back button of the emotion network-error dialog, which finishes the Aty_NormalFaceDetect
 * activity with result 106; the activity is reached through EmotionFailListener and its
 * NormalEmotionRunnable.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class EmotionBackClickListener implements DialogInterface.OnClickListener
{
    private EmotionFailListener outer;

    EmotionBackClickListener(final EmotionFailListener outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id)
    {
        outer.outer.detect.setResult(106);
        outer.outer.detect.finish();
    }
}
