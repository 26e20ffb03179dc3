/*
 * Registration call to /user/register. It sends the account id, the password from the bean's
 * remark1, the name, the source and the sex, with no condition on source. A success reply is
 * parsed into an Account for the listener using callbackContext, and a transport failure is only
 * logged. registerAccount passes the same context as both the task context and callbackContext.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.db.model.Account;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;

class RegisterRequest extends HttpTask
{
   final UserBean user;
   final String source;

   final UserSessionManager manager;
   final Context callbackContext;
   final AccountResultListener listener;
   
   RegisterRequest(UserSessionManager manager, Context context, UserBean user, String source, Context callbackContext, AccountResultListener listener)
   {
      super(context);

      this.manager = manager;
      this.user = user;
      this.source = source;
      this.callbackContext = callbackContext;
      this.listener = listener;
   }

   @Override
   public String getPath()
   {
      return "/user/register";
   }

   @Override
   public void fillParams(l params)
   {
      params.a("account", user.getNumId());
      params.a("password", user.getRemark1());
      params.a("nick", user.getName());
      params.a("source", source);
      // Sex is turned into text by concatenation with an empty string, so for example 1 becomes
      // "1".
      params.a("sex", user.getSex() + "");
   }

   @Override
   public void onSuccess(String info)
   {
      new RegisterCallback(this, callbackContext).parseResult(info, Account.class);
   }

   @Override
   public void onFailure(String info)
   {
      LogUtils.log("onFail", info + "");
   }
}
