/*
 * Asks with a GET whether an app user id has authorized the app, sending the app token and the id
 * as parameters. UidAuthorizedSuccessHandler holds the context and both callbacks, and its
 * SuccessCallback carries an int rather than the reply. A failed request goes to
 * UidAuthorizedFailHandler.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

public class MsdkUidAuthorized {

    public MsdkUidAuthorized(final Context context,
                             String appToken,
                             String appUid,
                             SuccessCallback successCallback,
                             FailCallback failCallback)
    {
        new HttpRequest(context, HttpMethod.GET, "https://apis.service.example/v1/app/uid_authorized",
                null, null,
                new UidAuthorizedSuccessHandler(this, context, successCallback, failCallback),
                new UidAuthorizedFailHandler(this, failCallback),
                "app_token", appToken,
                "app_uid", appUid
        );
    }

    public interface SuccessCallback {
        void onSuccess(int authorized);
    }

    public interface FailCallback {
        void onFail(int errorCode);
    }
}
