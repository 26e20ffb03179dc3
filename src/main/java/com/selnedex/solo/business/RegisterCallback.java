/*
 * Hands the Account parsed from a registration reply to the request's listener through onSuccess,
 * without a null check on the listener.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.db.model.Account;
import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class RegisterCallback extends JsonResponseHandler<Account>
{
   final RegisterRequest request;

   RegisterCallback(RegisterRequest accountRequest, Context context)
   {
      super(context);
      request = accountRequest;
   }

   @Override
   protected void onResult(Account cardInfo, List roams)
   {
      request.listener.onSuccess(cardInfo);
   }
   
   @Override
   protected void onError(String info)
   {

   }
}
