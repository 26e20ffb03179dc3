/*
 * Binds an HTTP task to the /user/getaccount path and keeps a reference to the fetcher that
 * created it; it adds no parameters, and its success and failure handlers do not read the response
 * text.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;

class AccountFetchRequest extends HttpTask
{
   final AccountFetcher fetcher;

   AccountFetchRequest(AccountFetcher accountFetcher, Context context)
   {
      super(context);
      
      fetcher = accountFetcher;
   }

   @Override
   public String getPath()
   {
      return "/user/getaccount";
   }

   @Override
   public void fillParams(l params)
   {

   }

   @Override
   public void onSuccess(String info)
   {

   }
   

   @Override
   public void onFailure(String info)
   {

   }
}
