/*
 * Converts a failed thaw-account request into a FailCallback call with a JSON object holding
 * error_code 1000, matching the reply objects the success handler forwards.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class ThawAccountFailHandler implements HttpRequest.FailCallback {

    private final MsdkThawAccount.FailCallback failCallback;

    ThawAccountFailHandler(@SuppressWarnings("UnusedParameters") MsdkThawAccount sender,
                           MsdkThawAccount.FailCallback failCallback) {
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
