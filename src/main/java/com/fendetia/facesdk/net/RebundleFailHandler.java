/*
 * Converts a failed rebundle request into a FailCallback call with a JSON object holding
 * error_code 1000, matching the reply objects the success handler passes on.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class RebundleFailHandler implements HttpRequest.FailCallback {

    private final MsdkRebundle.FailCallback failCallback;

    RebundleFailHandler(@SuppressWarnings("UnusedParameters") MsdkRebundle sender,
                               MsdkRebundle.FailCallback failCallback) {
        this.failCallback = failCallback;
    }

    @Override
    public final void onFail() {
        try {
            // org.json accepts the unquoted key, so this literal parses to error_code 1000.
            JSONObject default_jsonObject = new JSONObject("{error_code: 1000}");
            if (failCallback != null) {
                failCallback.onFail(default_jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
