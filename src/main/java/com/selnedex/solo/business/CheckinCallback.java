/*
 * Forwards the parsed check-in reply to the request's listener: the Boolean result goes to
 * onSuccess and the error text to onFailure. With a null listener, both handlers do nothing.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class CheckinCallback extends JsonResponseHandler<Boolean>
{
   final CheckinRequest request;

   CheckinCallback(CheckinRequest checkinRequest, Context context)
   {
      super(context);
      request = checkinRequest;
   }

   @Override
   protected void onResult(Boolean judge, List list)
   {
      if (request.listener != null)
         request.listener.onSuccess(judge);
   }

   @Override
   protected void onError(String info)
   {
      if (request.listener != null)
         request.listener.onFailure(info);
   }
}
