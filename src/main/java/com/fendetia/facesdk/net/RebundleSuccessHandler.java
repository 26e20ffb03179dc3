/*
 * Parses a rebundle reply and routes it by status. Status 200 sends the whole reply object to
 * SuccessCallback, not just its data, and any other status sends it to FailCallback.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class RebundleSuccessHandler implements HttpRequest.SuccessCallback {

    private final MsdkRebundle.SuccessCallback successCallback;
    private final MsdkRebundle.FailCallback failCallback;

    RebundleSuccessHandler(@SuppressWarnings("UnusedParameters") MsdkRebundle sender,
                           MsdkRebundle.SuccessCallback successCallback,
                           MsdkRebundle.FailCallback failCallback) {
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 when status is missing or not numeric, so that reply goes to
            // FailCallback.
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
            // Invalid JSON only prints a stack trace, and neither callback runs.
            e.printStackTrace();
        }
    }
}
