/*
 * Supplies an HTTP fail callback with an empty onFail, so a request without a body leads to no
 * further call.
 */
package com.fendetia.facesdk.net;

final class AnalyticsFailHandler implements HttpRequest.FailCallback {

    AnalyticsFailHandler(MsdkAnalytics msdkAnalytics) {
    }

    @Override
    public final void onFail() {
    }
}
