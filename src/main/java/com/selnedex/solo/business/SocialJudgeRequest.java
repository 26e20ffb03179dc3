/*
 * Judge call for one swim record. It sends the current user's account and token, the swim's date
 * id as roamId, and an int flag to /social/judge. Every outcome ends in
 * SwimSyncManager.saveSwimAndSync: with the server's Boolean on a parsed success, and with false
 * on a transport failure or error.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.HttpTask;

class SocialJudgeRequest extends HttpTask
{
   final int flag;
   final SwimBean swim;

   final SwimSyncManager manager;

   SocialJudgeRequest(SwimSyncManager roamPools, Context context, boolean showProgress, boolean cancelable, SwimBean roam, int flag)
   {
      super(context, showProgress, cancelable);

      this.manager = roamPools;
      this.swim = roam;
      this.flag = flag;
   }

   @Override
   public String getPath()
   {
      return "/social/judge";
   }

   @Override
   public void fillParams(l params)
   {
      // Account and token are read through static UserBean helpers that take the current user,
      // rather than through instance getters.
      UserBean user = app.getCurrentUser();

      params.a("account", UserBean.getUserAccount(user));
      params.a("logintoken", UserBean.getUserToken(user));
      params.a("roamId", swim.getDateId());
      params.a("flag", flag + "");
   }

   @Override
   public void onSuccess(String info)
   {
      new SocialJudgeCallback(this, app).parseResult(info, Boolean.class);
   }
   

   @Override
   public void onFailure(String info)
   {
      SwimSyncManager.saveSwimAndSync(swim, app, false);
   }
}
