/*
 * Passes a request failure, a null body, to the caller's fail callback as code 1000, and does
 * nothing when that callback is null.
 */
package com.fendetia.facesdk.net;

final class UpdateAppInfoFailHandler implements HttpRequest.FailCallback {

    private final MsdkUpdateAppInfo.FailCallback failCallback;

    UpdateAppInfoFailHandler(MsdkUpdateAppInfo msdkUpdateAppInfo, MsdkUpdateAppInfo.FailCallback callbackForFailure) {
        this.failCallback = callbackForFailure;
    }

    @Override
    public final void onFail() {
        if (failCallback != null) {
            failCallback.onFail(1000);
        }
    }
}
