/*
 * Checks that a ChatReceiver registered for com.selnedex.solo.chat.ChatReceive passes the
 * broadcast's "chat" list to onMessagesReceived, while one registered for another action gets
 * nothing. Collector keeps the list it was last given. ShadowLooper.idleMainLooper delivers both
 * broadcasts before the asserts.
 */
package com.selnedex.solo.ui.relationship.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatReceiverTest {

    static class Collector extends ChatReceiver {
        /**
         * Stays null until onMessagesReceived runs; assertNull relies on this for the receiver
         * that must ignore its broadcast.
         */
        List received;

        @Override
        protected void onMessagesReceived(List messages) {
            received = messages;
        }
    }

    @Test
    public void chatBroadcastHandsOnItsMessagesAndOtherActionsAreIgnored() {
        Context context = RuntimeEnvironment.getApplication();
        Collector receiver = new Collector();
        context.registerReceiver(receiver, new IntentFilter("com.selnedex.solo.chat.ChatReceive"));
        Collector other = new Collector();
        context.registerReceiver(other, new IntentFilter("com.selnedex.solo.other"));

        context.sendBroadcast(new Intent("com.selnedex.solo.chat.ChatReceive")
                .putExtra("chat", new ArrayList<>(Arrays.asList("hello", "again"))));
        // This broadcast reaches other through its own filter, so a null result there shows that
        // ChatReceiver drops actions other than the chat one.
        context.sendBroadcast(new Intent("com.selnedex.solo.other")
                .putExtra("chat", new ArrayList<>(Arrays.asList("ignored"))));
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("hello", "again"), receiver.received);
        assertNull(other.received);
    }
}
