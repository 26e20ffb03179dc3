/*
 * Callback pair that receives either the resulting Account or a failure message.
 */
package com.selnedex.solo.business;

import com.selnedex.db.model.Account;

public interface AccountResultListener
{
   void onSuccess(Account user);
   /**
    * loginBySource calls this with null when no user is current, so implementations must accept a
    * null message.
    */
   void onFailure(String info);
}
