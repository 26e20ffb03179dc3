/*
 * Reports a request that ended without a body to the caller's fail callback as code 1000, skipping
 * the call when the callback is null.
 */
package com.fendetia.facesdk.net;

final class UidAuthorizedFailHandler implements HttpRequest.FailCallback {

    private final MsdkUidAuthorized.FailCallback failCallback;

    UidAuthorizedFailHandler(MsdkUidAuthorized uidAuthorized, MsdkUidAuthorized.FailCallback callbackForFailure) {
        this.failCallback = callbackForFailure;
    }

    @Override
    public final void onFail() {
        if (failCallback != null) {
            failCallback.onFail(1000);
        }
    }
}
