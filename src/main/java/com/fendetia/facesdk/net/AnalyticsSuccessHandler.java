/*
 * Converts the response body to a JSONObject and passes all of it to the success callback, leaving
 * status and error handling to that callback. A parse failure is printed and neither side is told.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class AnalyticsSuccessHandler implements HttpRequest.SuccessCallback {

    private final MsdkAnalytics.SuccessCallback successCallback;

    AnalyticsSuccessHandler(MsdkAnalytics msdkAnalytics, MsdkAnalytics.SuccessCallback callbackForSuccess) {
        this.successCallback = callbackForSuccess;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject res = new JSONObject(response);
            if (successCallback != null) {
                successCallback.onSuccess(res);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
