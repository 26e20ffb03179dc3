/*
 * Turns a failed send-verify request into the int fail code 1000, the same code the success
 * handler uses for an unrecognized server error.
 */
package com.fendetia.facesdk.net;

final class SendSecureEmailVerifyFailHandler implements HttpRequest.FailCallback {

    private final MsdkSendSecureEmailVerify.FailCallback failCallback;

    SendSecureEmailVerifyFailHandler(@SuppressWarnings("UnusedParameters") MsdkSendSecureEmailVerify sender,
                                     MsdkSendSecureEmailVerify.FailCallback failCallback) {
        this.failCallback = failCallback;
    }

    @Override
    public final void onFail() {
        // A null fail callback means the failure is dropped.
        if (failCallback != null) {
            failCallback.onFail(1000);
        }
    }
}
