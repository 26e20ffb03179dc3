package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;

final class EmotionTokenFailListener implements SuperID.FailCallback
{
    EmotionTokenFailListener(EmotionRetryClickListener outer)
    {
    }

    /**
     * Failure is ignored, so no message or retry follows.
     */
    @Override
    public final void onFail()
    {

    }
}
