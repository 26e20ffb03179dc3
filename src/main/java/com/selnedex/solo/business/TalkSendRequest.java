/*
 * Posts one chat message to /social/talk with the signed-in user's id and token, the roam id, the
 * target account and the message text. upload says whether the message is new to the local store,
 * and the reply is parsed by TalkSendCallback. On failure a new message is stored with upload
 * state -1 and passed to onSent, while with upload false the stored row is left unchanged.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.commons.HttpTask;

class TalkSendRequest extends HttpTask
{
    final MessageManager manager;
    final String roamId;
    final String targetAccount;
    final ChatMsgBean msg;
    final boolean upload;

    TalkSendRequest(MessageManager messageManager, Context c, boolean sync,
            boolean show, String roamId2, String targetAccount2, ChatMsgBean d,
            boolean upload2)
    {
        super(c, sync, show);
        manager = messageManager;
        roamId = roamId2;
        targetAccount = targetAccount2;
        msg = d;
        upload = upload2;
    }

    @Override
    public String getPath()
    {
        return "/social/talk";

    }

    @Override
    public void fillParams(l params)
    {
        // Callers must ensure a user is signed in, since both the id and the token are read from
        // getCurrentUser.
        params.a("account", app.getCurrentUser().getNumId());
        params.a("roamid", roamId);
        params.a("targetaccount", targetAccount);
        params.a("content", msg.getText());
        params.a("logintoken", app.getCurrentUser().getToken());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String s)
    {
        TalkSendCallback callback = new TalkSendCallback(this, app);
        callback.parseResult(s, Boolean.class);
    }

    @Override
    public void onFailure(String s)
    {
        if (upload)
        {
            msg.setIsUpload(-1);
            manager.chatDao.insertChat(msg);
            manager.onSent(msg);
        }
    }

}
