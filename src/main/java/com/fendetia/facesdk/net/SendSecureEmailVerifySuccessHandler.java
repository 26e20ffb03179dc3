/*
 * Parses a send-verify reply. On status 200 it passes the data object to SuccessCallback.
 * Otherwise it translates the server's error_code into the int codes the caller sees, so callers
 * never receive the raw reply on failure. Some codes pass through unchanged and others are
 * renamed.
 */
package com.fendetia.facesdk.net;

import org.json.JSONException;
import org.json.JSONObject;

final class SendSecureEmailVerifySuccessHandler implements HttpRequest.SuccessCallback {

    private final MsdkSendSecureEmailVerify.SuccessCallback successCallback;
    private final MsdkSendSecureEmailVerify.FailCallback failCallback;

    SendSecureEmailVerifySuccessHandler(@SuppressWarnings("UnusedParameters") MsdkSendSecureEmailVerify sender,
                                        MsdkSendSecureEmailVerify.SuccessCallback successCallback,
                                        MsdkSendSecureEmailVerify.FailCallback failCallback) {
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 when status is missing, so such a reply falls into the error-code
            // switch.
            if (jsonObject.optInt("status") == 200) {
                // optJSONObject yields null if data is absent or not an object, and
                // SuccessCallback then receives null.
                JSONObject data = jsonObject.optJSONObject("data");
                if (successCallback != null) {
                    successCallback.onSuccess(data);
                }
            } else {
                // A missing error_code reads as 0, which no case matches, so it ends in the
                // default 1000.
                switch (jsonObject.optInt("error_code")) {
                    case 1002:
                        if (failCallback != null) {
                            // optString returns an empty string rather than null when message is
                            // missing, so the equals call below does not throw and that reply
                            // becomes 1000.
                            String message = jsonObject.optString("message");
                            // Only this exact message maps to 115. Any other 1002 reply is
                            // reported as the default 1000.
                            if (message.equals("invalid \"app_token\"")) {
                                failCallback.onFail(115);
                            } else {
                                failCallback.onFail(1000);
                            }
                        }
                        break;
                    case 1006:
                        if (failCallback != null) {
                            failCallback.onFail(1006);
                        }
                        break;
                    case 1011:
                        if (failCallback != null) {
                            failCallback.onFail(1011);
                        }
                        break;
                    // Server code 1016 is renamed: the caller receives 117, not 1016.
                    case 1016:
                        if (failCallback != null) {
                            failCallback.onFail(117);
                        }
                        break;
                    // Any unlisted code, for example 1003, is reported to the caller as 1000.
                    default:
                        if (failCallback != null) {
                            failCallback.onFail(1000);
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            // Invalid JSON only prints a stack trace, and neither callback is called.
            e.printStackTrace();
        }
    }
}
