/*
 * Chat broadcast receiver for ChatFragment; it appends only the messages belonging to the open
 * conversation.
 */
package com.selnedex.solo.ui.relationship.chat;

import com.selnedex.solo.bean.ChatMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息过滤
 * 
 * 
 */
class ChatMessageFilter extends ChatReceiver {

    final ChatFragment fragment;

    ChatMessageFilter(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onMessagesReceived(List messages) {
        // Without a targetId, every broadcast is dropped.
        if (fragment.targetId != null) {
            List<ChatMsgBean> list = new ArrayList<ChatMsgBean>();
            for (ChatMsgBean chatBean : (List<ChatMsgBean>) messages) {
                // Matches on getNamaId. For example, messages from A, B and A with target A add
                // two entries; the list still scrolls even when none match.
                if (fragment.targetId.equals(chatBean.getNamaId())) {
                    list.add(chatBean);
                }
            }
            fragment.messageAdapter.addMessages(list);
            fragment.listView.smoothScrollToPosition(fragment.listView
                    .getCount() - 1);
        }
    }
}
