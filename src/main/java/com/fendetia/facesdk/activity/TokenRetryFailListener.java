package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;

final class TokenRetryFailListener implements SuperID.FailCallback
{
    TokenRetryFailListener(final TokenRetryClickListener owner)
    {
    }

    /**
     * Failure is ignored, so no retry or message follows.
     */
    @Override
    public final void onFail()
    {
    }
}
