package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;

final class EmotionTokenFailListener implements SuperID.FailCallback
{
    private EmotionRetryClickListener outer;

    EmotionTokenFailListener(EmotionRetryClickListener outer)
    {
        this.outer = outer;
    }

    /**
     * Failure is handled as a failed request (1000), as the network layer does.
     */
    @Override
    public final void onFail()
    {
        outer.outer.onFail(1000);
    }
}
