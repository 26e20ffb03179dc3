/*
 * Confirm button of the auditing dialog that EmotionFailListener shows for code 1018; it finishes
 * the detect activity with result 121.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

final class EmotionSureClickListener implements DialogInterface.OnClickListener
{
    private EmotionFailListener outer;

    EmotionSureClickListener(final EmotionFailListener outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id)
    {
        outer.outer.detect.setResult(121);
        outer.outer.detect.finish();
    }
}
