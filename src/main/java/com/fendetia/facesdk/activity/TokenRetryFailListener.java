package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;

final class TokenRetryFailListener implements SuperID.FailCallback
{
    private TokenRetryClickListener owner;

    TokenRetryFailListener(final TokenRetryClickListener owner)
    {
        this.owner = owner;
    }

    /**
     * Failure is handled as a failed request (1000), as the network layer does.
     */
    @Override
    public final void onFail()
    {
        owner.features.requestFail(1000);
    }
}
