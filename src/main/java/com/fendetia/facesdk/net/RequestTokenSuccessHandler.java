/*
 * Parses a token reply and routes it by its status field. Status 200 hands the whole reply object
 * to SuccessCallback, and anything else hands the same object to FailCallback.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class RequestTokenSuccessHandler implements HttpRequest.SuccessCallback {

    private final MsdkRequestToken.SuccessCallback successCallback;
    private final MsdkRequestToken.FailCallback failCallback;

    RequestTokenSuccessHandler(@SuppressWarnings("UnusedParameters") MsdkRequestToken sender,
                               MsdkRequestToken.SuccessCallback successCallback,
                               MsdkRequestToken.FailCallback failCallback) {
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 for a missing status, so a reply without one goes to FailCallback.
            if (jsonObject.optInt("status") == 200) {
                if (successCallback != null) {
                    successCallback.onSuccess(jsonObject);
                }
            } else {
                if (failCallback != null) {
                    failCallback.onFail(jsonObject);
                }
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON only prints a stack trace, and neither callback is
            // called.
            e.printStackTrace();
        }
    }
}
