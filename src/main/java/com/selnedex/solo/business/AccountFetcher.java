/*
 * Keeps a context and, on each fetchAccount call, constructs a fresh account request from that
 * context and itself.
 */
package com.selnedex.solo.business;

import android.content.Context;

public class AccountFetcher
{
   private Context context;

   public AccountFetcher(Context context)
   {
      this.context = context;
   }
   
   public void fetchAccount(int fetchFlag)
   {
      new AccountFetchRequest(this, context);
   }
}
