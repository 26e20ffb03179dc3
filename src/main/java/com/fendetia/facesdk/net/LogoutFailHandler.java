/*
 * Turns a failed logout request into a call to the MsdkLogout fail callback with the fixed code
 * 1000. The sender argument is accepted but not stored.
 */
package com.fendetia.facesdk.net;

final class LogoutFailHandler implements HttpRequest.FailCallback {

    private final MsdkLogout.FailCallback failCallback;

    LogoutFailHandler(@SuppressWarnings("UnusedParameters") MsdkLogout sender,
                             MsdkLogout.FailCallback failCallback) {
        this.failCallback = failCallback;
    }

    @Override
    public final void onFail() {
        if (failCallback != null) {
            failCallback.onFail(1000);
        }
    }
}
