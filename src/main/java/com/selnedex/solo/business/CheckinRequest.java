/*
 * Check-in call for one card. It sends the card id as checkinType to /solo/checkin. A success
 * reply is decoded as a Boolean by the callback, using the owning manager's context. Transport
 * failure text goes straight to the listener. The listener may be null, and every use checks it
 * first.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;

class CheckinRequest extends HttpTask
{
   final long checkinType;
   final EmptyResultListener listener;
   final CardClickManager manager;

   CheckinRequest(CardClickManager checkinManager, Context context, 
         boolean showProgress, boolean cancelable, long cardId, EmptyResultListener resultListener)
   {
      super(context, showProgress, cancelable);

      manager = checkinManager;
      checkinType = cardId;
      listener = resultListener;
   }

   @Override
   public String getPath()
   {
      return "/solo/checkin";
   }

   @Override
   public void fillParams(l params)
   {
      params.a("checkinType", checkinType + "");
   }

   @Override
   public void onSuccess(String info)
   {
      new CheckinCallback(this, manager.context).parseResult(info, Boolean.class);
   }

   @Override
   public void onFailure(String info)
   {
      if(listener != null)
         listener.onFailure(info);
   }
}
