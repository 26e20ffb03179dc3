/*
 * After TokenRetryClickListener's app token request succeeds, calls access$3300 on
 * Aty_FaceFeatures, the same call FaceCallbackHandler makes when no access token is cached.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;

final class TokenRetrySuccessListener implements SuperID.SuccessCallback
{
    private TokenRetryClickListener outer;

    TokenRetrySuccessListener(final TokenRetryClickListener outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(final String json)
    {
        Aty_FaceFeatures.access$3300(outer.features);
    }
}
