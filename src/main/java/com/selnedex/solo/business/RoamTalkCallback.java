/*
 * Handles the parsed list of roam talks fetched by RoamTalkRequest. Each SoloRoamTalk is converted
 * to a ChatMsgBean and the batch is saved through ChatRepository. The same list is then broadcast
 * locally with action com.selnedex.solo.chat.ChatReceive under the extra chat. When the request's
 * mode is 1, a chat notification is posted as well.
 */
package com.selnedex.solo.business;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.selnedex.db.model.SoloRoamTalk;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.dao.ChatRepository;
import com.selnedex.solo.ui.notify.JpushReceiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class RoamTalkCallback extends JsonResponseHandler
{
    final RoamTalkParseTask task;

    RoamTalkCallback(RoamTalkParseTask roamTalkParseTask, Context c)
    {
        super(c);
        task = roamTalkParseTask;
    }

    protected void onTalks(SoloRoamTalk d, List list)
    {
        // A null or empty list saves, broadcasts and notifies nothing.
        if (list != null && list.size() > 0)
        {
            List chatList = new ArrayList();
            for (Object temp : list)
            {
                SoloRoamTalk item = (SoloRoamTalk) temp;
                ChatMsgBean c = ChatMsgBean.parseRoamTalk(item);
                chatList.add(c);
            }
            ChatRepository.saveBatch(chatList, task.request.app, 1);
            Intent it = new Intent();
            it.setAction("com.selnedex.solo.chat.ChatReceive");
            it.putExtra("chat", (Serializable) chatList);
            LocalBroadcastManager.getInstance(task.request.app).sendBroadcast(it);
            // MessageManager.requestTalks passes its source argument in as this mode.
            if (task.request.mode == 1)
            {
                JpushReceiver.sendChatNotification(task.request.app, chatList);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onResult(Object d, List list)
    {
        onTalks((SoloRoamTalk) d, list);
    }

    @Override
    protected void onError(String s)
    {
    }
}
