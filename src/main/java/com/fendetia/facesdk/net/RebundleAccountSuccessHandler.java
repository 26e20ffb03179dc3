/*
 * Parses a rebundle-account reply and routes it by its status field. Status 200 sends the data
 * object to SuccessCallback, and any other status sends the whole reply to FailCallback.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class RebundleAccountSuccessHandler implements HttpRequest.SuccessCallback {

    private final MsdkRebundleAccount.SuccessCallback successCallback;
    private final MsdkRebundleAccount.FailCallback failCallback;

    RebundleAccountSuccessHandler(@SuppressWarnings("UnusedParameters") MsdkRebundleAccount sender,
                                     MsdkRebundleAccount.SuccessCallback successCallback,
                                  MsdkRebundleAccount.FailCallback failCallback) {
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 when status is missing, so such a reply takes the fail path.
            if (jsonObject.optInt("status") == 200) {
                // optJSONObject yields null when data is absent or not an object, and that null is
                // passed on.
                JSONObject data = jsonObject.optJSONObject("data");
                if (successCallback != null) {
                    successCallback.onSuccess(data);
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
