/*
 * Completes a TalkSendRequest once the server replies. On a parsed result the message is marked
 * uploaded (1), then it is either inserted for a new upload, or updated with onUpdated called. On
 * an error only a new upload is acted on: it is inserted marked -1 and reported through onSent.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class TalkSendCallback extends JsonResponseHandler
{
    final TalkSendRequest request;

    TalkSendCallback(TalkSendRequest p, Context c)
    {
        super(c);
        request = p;
    }

    protected void handleUpload(Boolean b, List msgList)
    {
        if (request.upload)
        {
            request.msg.setIsUpload(1);
            request.manager.chatDao.insertChat(request.msg);
        }
        else
        {
            request.msg.setIsUpload(1);
            request.manager.chatDao.updateChat(request.msg);
            request.manager.onUpdated(request.msg);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onResult(Object b, List msgList)
    {
        handleUpload((Boolean) b, msgList);
    }

    @Override
    protected void onError(String s)
    {
        if (request.upload)
        {
            request.msg.setIsUpload(-1);
            request.manager.chatDao.insertChat(request.msg);
            request.manager.onSent(request.msg);
        }
    }
}
