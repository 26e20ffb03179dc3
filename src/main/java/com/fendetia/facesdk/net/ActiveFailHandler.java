/*
 * Supplies an HTTP fail callback whose onFail does nothing, so no further call follows.
 */
package com.fendetia.facesdk.net;

final class ActiveFailHandler implements HttpRequest.FailCallback {

    ActiveFailHandler(MsdkActive msdkActive) {
    }

    @Override
    public final void onFail() {
    }
}
