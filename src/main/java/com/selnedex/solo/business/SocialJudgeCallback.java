/*
 * Hands the judge reply's Boolean to SwimSyncManager.saveSwimAndSync along with the request's swim
 * and application. A parse or server error passes false instead, so the swim is saved in both
 * cases.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class SocialJudgeCallback extends JsonResponseHandler<Boolean>
{
   final SocialJudgeRequest request;

   SocialJudgeCallback(SocialJudgeRequest judgeRequest, Context context)
   {
      super(context);
      request = judgeRequest;
   }

   @Override
   protected void onResult(Boolean judge, List invitedUserIds)
   {
      SwimSyncManager.saveSwimAndSync(request.swim, request.app, judge);
   }
   
   @Override
   protected void onError(String info)
   {
      SwimSyncManager.saveSwimAndSync(request.swim, request.app, false);
   }
}
