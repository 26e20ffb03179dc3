/*
 * Login call to /user/login, built from a user bean and a source string. Account id, head, name,
 * source and sex are always sent. The password, taken from the bean's remark1, is sent only when
 * source is "0". A success reply is parsed with callbackContext into an Account for the listener.
 * A failure is logged and handed to the same listener, which must not be null.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.db.model.Account;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;

class LoginRequest extends HttpTask
{
   final String source;
   final UserBean user;

   final Context callbackContext;
   final UserSessionManager manager;
   final AccountResultListener listener;

   LoginRequest(UserSessionManager manager, Context context, boolean showProgress, boolean cancelable,
                UserBean user, String source, Context callbackContext, AccountResultListener listener)
   {
      super(context, showProgress, cancelable);

      this.manager = manager;
      this.user = user;
      this.source = source;
      this.callbackContext = callbackContext;
      this.listener = listener;
   }

   @Override
   public String getPath()
   {
      return "/user/login";
   }

   @Override
   public void fillParams(l params)
   {
      params.a("account", user.getNumId());
      params.a("img", user.getHead());
      params.a("nick", user.getName());
      params.a("source", source);
      params.a("sex", user.getSex() + "");

      // Example: source "0" adds the password, while any other source, including null, leaves it
      // out; a null source does not throw because the constant is on the left of equals.
      if ("0".equals(source))
         params.a("password", user.getRemark1());
   }

   @Override
   public void onSuccess(String info)
   {
      new LoginCallback(this, callbackContext).parseResult(info, Account.class);
   }

   @Override
   public void onFailure(String info)
   {
      LogUtils.log("onFail", info + "");
      listener.onFailure(info);
   }
}
