/*
 * Asks with a GET whether a phone number has authorized the app, sending the app token and phone
 * as parameters. AuthorizedSuccessListener holds the context and both callbacks, and its
 * SuccessCallback carries an int status rather than the reply object. AuthorizedFailListener
 * reports a failed request through the int fail callback.
 */
package com.fendetia.facesdk.net;

import android.content.Context;

public class MsdkAuthorized {

   public MsdkAuthorized(final Context context,
                          String appToken,
                          String phone,
                          SuccessCallback successCallback,
                          FailCallback failCallback)
   {
       new HttpRequest(context, HttpMethod.GET, "https://apis.service.example/v1/app/user_authorized",
               null, null,
               new AuthorizedSuccessListener(this, successCallback, context, failCallback),
               new AuthorizedFailListener(this, failCallback),
               "app_token", appToken,
               "phone", phone
       );
   }

    public interface SuccessCallback {
        void onSuccess(int authStatus);
    }

    public interface FailCallback {
        void onFail(int errorCode);
    }
}
