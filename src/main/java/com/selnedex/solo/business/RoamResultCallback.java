/*
 * Reports the outcome of a roam query to the sync task's manager: the list of roams on success, or
 * null after logging the error text. onRoamQueried therefore receives null, not an empty list, on
 * failure.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.db.model.SoloRoam;
import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.commons.LogUtils;

import java.util.List;

class RoamResultCallback extends JsonResponseHandler<SoloRoam>
{
   final RoamSyncTask fetcher;

   RoamResultCallback(RoamSyncTask roamFetcher, Context context)
   {
      super(context);

      fetcher = roamFetcher;
   }

   @Override
   protected void onResult(SoloRoam cardInfo, List roams)
   {
      fetcher.manager.onRoamQueried(roams);
   }
   
   @Override
   protected void onError(String info)
   {
      LogUtils.log("onJsonFail", info + "");
      
      fetcher.manager.onRoamQueried(null);
   }
}
