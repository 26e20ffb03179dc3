/*
 * Sends a failed request, one whose body is null, to the caller's fail callback as code 1000, and
 * skips the call when that callback is null.
 */
package com.fendetia.facesdk.net;

final class UserAddBehaviorFailHandler implements HttpRequest.FailCallback {

    private final MsdkUserAddBehavior.FailCallback failCallback;

    UserAddBehaviorFailHandler(MsdkUserAddBehavior msdkUserAddBehavior,
            MsdkUserAddBehavior.FailCallback callbackForFailure) {
        this.failCallback = callbackForFailure;
    }

    @Override
    public final void onFail() {
        if (failCallback != null) {
            failCallback.onFail(1000);
        }
    }
}
