/*
 * Runs after the app token request started by AuthCodeFailListener for code 1006 succeeds, and
 * retries the auth code with the token saved at construction.
 */
package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID;
import com.fendetia.facesdk.common.Cache;

/**
 * 
 * get token success
 */
final class AppTokenSuccessListener implements SuperID.SuccessCallback
{
    private AuthCodeFailListener outer;

    private final String token;

    AppTokenSuccessListener(final AuthCodeFailListener outer, final String token)
    {
        this.outer = outer;
        this.token = token;
    }

    @Override
    public final void onSuccess(final String json)
    {
        // mAppToken is reloaded from the "app_token" cache entry first, so retryAuthCode runs only
        // after the field holds the cached value.
        outer.detect.mAppToken = Cache.getCached(outer.detect.mContext, "app_token");
        outer.detect.retryAuthCode(token);
    }
}
