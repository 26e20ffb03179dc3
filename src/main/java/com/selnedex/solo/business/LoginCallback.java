/*
 * Passes the parsed login reply to the request's listener: the Account on success and the error
 * text on failure. The listener is used without a null check, so it must be set.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.db.model.Account;
import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class LoginCallback extends JsonResponseHandler<Account>
{
   final LoginRequest request;
   
   LoginCallback(LoginRequest loginRequest, Context context)
   {
      super(context);
      request = loginRequest;
   }

   @Override
   protected void onResult(Account cardInfo, List roams)
   {
      request.listener.onSuccess(cardInfo);
   }
   
   @Override
   protected void onError(String info)
   {
      request.listener.onFailure(info);
   }
}
