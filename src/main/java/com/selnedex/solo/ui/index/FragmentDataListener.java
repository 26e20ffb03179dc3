/*
 * When ChatReceiver delivers messages, ignores their content and has the owning Index1_5Fragment
 * run checkDailyLuck.
 */
package com.selnedex.solo.ui.index;

import com.selnedex.solo.ui.relationship.chat.ChatReceiver;

import java.util.List;

class FragmentDataListener extends ChatReceiver {
    final Index1_5Fragment owner;

    FragmentDataListener(Index1_5Fragment owner) {
        this.owner = owner;
    }

    @Override
    protected void onMessagesReceived(List messages) {
        this.owner.checkDailyLuck();
    }
}
