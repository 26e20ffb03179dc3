/*
 * Tracks login state and starts account actions for the application's current user. It reports
 * whether the user is absent, logged in or missing a token, and opens the login dialog when a
 * caller needs a logged-in user. It also builds register, login and profile-update requests. The
 * constructor takes one database handle and builds a user DAO on it; saveSession hands that handle
 * to runDbTransaction.
 */
package com.selnedex.solo.business;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.dao.UserDao;
import com.selnedex.solo.ui.account.LoginDialogActivity;

public class UserSessionManager
{
   private SoloApplication app;
   private b_2 database;
   private Context context;
   public UserDao userDao;

   public UserSessionManager(Context context)
   {
      this.context = context;
      app = (SoloApplication) context.getApplicationContext();
      database = app.getDatabase().b();
      userDao = new UserDao(database, app);
   }

   public int getLoginState()
   {
      UserBean user = ((SoloApplication) context.getApplicationContext()).getCurrentUser();

      // Example: no user gives 0, a user with an empty token gives 2, and a user with a token
      // gives 1.
      return user == null ? 0 : (StringUtils.isEmpty(user.getToken()) ? 2 : 1);
   }

   public static boolean requireLogin(Activity activity, Fragment fragment, int requestCode)
   {
      int userState = new UserSessionManager(activity).getLoginState();

      if (userState == 1)
         return true;

      // The dialog is not started again while it is already the current activity; the flag passed
      // to it is the state 0 or 2.
      if (!(((SoloApplication) activity.getApplication()).getCurrentActivity() instanceof LoginDialogActivity))
      {
         Bundle args = new Bundle();
         args.putInt("flag", userState);
         LoginDialogActivity.startForResult(activity, fragment, requestCode, args);
      }

      return false;
   }
   
   public void registerAccount(Context context, String source, UserBean user, AccountResultListener listener)
   {
      new RegisterRequest(this, context, user, source, context, listener);
   }
   
   public void loginAccount(Context context, String source, UserBean user, AccountResultListener listener, boolean showLoading)
   {
      new LoginRequest(this, context, showLoading, showLoading, user, source, context, listener);
   }
   
   public void loginBySource(AccountResultListener listener)
   {
      UserBean user = app.getCurrentUser();
      
      // The stored user's remark2 serves as the login source, and the login runs without a
      // progress display.
      if(user != null)
         loginAccount(app, user.getRemark2(), user, listener, false);
      else
         listener.onFailure(null);
   }
   
   public void fixProfileIfNeeded()
   {
      UserBean user = app.getCurrentUser();
      
      if(user == null)
         return;
      
      boolean isHeadFixed = user.isHeadFixed();
      // A request is built when either the head or the nick is not fixed; isHeadFixed selects
      // which path and parameters it uses.
      if(!isHeadFixed || !user.isNickFixed())
         new AccountUpdateRequest(this, app, false, false, user, isHeadFixed);
   }
   
   public void saveSession()
   {
      app.runDbTransaction(database);
   }
}
