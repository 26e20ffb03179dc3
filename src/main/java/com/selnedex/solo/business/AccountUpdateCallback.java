/*
 * Handles the parsed reply of a profile update. It copies the returned nickname onto the
 * application's current user and resets the head to its pending local value. It then saves the
 * user through a DAO built on one database handle and runs the application's transaction on that
 * same handle.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.db.b_2;
import com.selnedex.db.model.Account;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.dao.UserDao;

import java.util.List;

class AccountUpdateCallback extends JsonResponseHandler<Account>
{
   final AccountUpdateRequest request;

   AccountUpdateCallback(AccountUpdateRequest accountUpdateRequest, Context context)
   {
      super(context);
      request = accountUpdateRequest;
   }

   @Override
   protected void onResult(Account cardInfo, List roams)
   {
      LogUtils.log("Account", cardInfo + "");
      
      // getCurrentUser is dereferenced without a null check; fixProfileIfNeeded builds the request
      // only when a current user exists.
      UserBean user = request.app.getCurrentUser();
      user.setName(cardInfo.getNick());
      user.setNameFix(cardInfo.getNick());
      user.setHead(user.getHeadFix());
      
      b_2 db = request.app.getDatabase().b();
      new UserDao(db, request.app).saveUserWithState(user, false);
      request.app.runDbTransaction(db);
   }
   
   @Override
   protected void onError(String info)
   {

   }
}
