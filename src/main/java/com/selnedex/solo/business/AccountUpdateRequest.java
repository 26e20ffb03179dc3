/*
 * Posts the current user's pending profile changes: the account id, pending nickname and login
 * token, plus the pending head image file when the head is not yet fixed. The headFixed flag picks
 * both the path and whether the file part is added, so the two always match. On success the reply
 * goes to a callback that writes the result into the local user store; a failure is only logged.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.db.model.Account;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;

class AccountUpdateRequest extends HttpTask
{
   final UserBean user;
   final boolean headFixed;

   final UserSessionManager manager;

   AccountUpdateRequest(UserSessionManager manager, Context context, boolean showProgress, boolean cancelable,
         UserBean user, boolean headFixed)
   {
      // POST (method 1): the head file can only go as multipart.
      super(context, showProgress, cancelable, 1);

      this.manager = manager;
      this.user = user;
      this.headFixed = headFixed;
   }

   @Override
   public String getPath()
   {
      return headFixed ? "/user/modnick" : "/user/modaccount";
   }

   @Override
   public void fillParams(l params)
   {
      // If the head file is missing, FileNotFoundException is thrown after account, nick and token
      // have already been passed to params, so the request still carries those three without
      // myfile.
      try
      {
         params.a("account", user.getNumId());
         params.a("nick", user.getNameFix());
         params.a("logintoken", user.getToken());
         if (!headFixed)
            params.a("myfile", new File(user.getHeadFix()));
      }
      catch (FileNotFoundException e)
      {
         e.printStackTrace();
      }
   }

   @Override
   public void onSuccess(String info)
   {
      new AccountUpdateCallback(this, app).parseResult(info, Account.class);
      LogUtils.log("onSuccess", info + "");
   }

   @Override
   public void onFailure(String info)
   {
      LogUtils.log("onFail", info + "");
   }
}
