/*
 * Parses the JSON body of a completed request and routes it to one callback. Status 200 passes the
 * data object to the success callback. Otherwise error_code 1016 and 1011 are passed through
 * unchanged and any other code becomes 1000. Each call is skipped when its callback is null, and a
 * body that fails to parse is only printed.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class AccessTokenSuccessHandler implements HttpRequest.SuccessCallback {

    private final MsdkAccessToken.SuccessCallback successCallback;

    private final MsdkAccessToken.FailCallback failCallback;

    AccessTokenSuccessHandler(MsdkAccessToken msdkAccessToken,
            MsdkAccessToken.SuccessCallback callbackForSuccess, MsdkAccessToken.FailCallback callbackForFailure) {
        this.successCallback = callbackForSuccess;
        this.failCallback = callbackForFailure;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject res = new JSONObject(response);
            int status = res.optInt("status");
            if (status == 200) {
                if (successCallback != null) {
                    // 授权成功
                    successCallback.onSuccess(res.optJSONObject("data"));
                }
            } else {
                // A missing error_code reads as 0 through optInt and lands in default. The JSON
                // body HttpRequestTask builds for unparseable replies carries 1000 and also ends
                // as 1000.
                switch (res.optInt("error_code")) {
                case 1016:
                    if (failCallback != null) {
                        failCallback.onFail(1016);
                    }
                    break;
                case 1011:
                    if (failCallback != null) {
                        failCallback.onFail(1011);
                    }
                    break;
                default:
                    if (failCallback != null) {
                        failCallback.onFail(1000);
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
