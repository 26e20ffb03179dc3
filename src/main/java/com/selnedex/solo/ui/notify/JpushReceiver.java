/*
 * Receives JPush broadcasts and dispatches on the action constants from the JPush library. Custom
 * messages and notification-open events pass their message extra to PushHandler, whose onResult
 * gets the result as a PushBean. Registration, notification-received, rich-push and
 * connection-change events are only logged. sendChatNotification separately shows the last chat
 * message of a list as a persistent notification.
 */
package com.selnedex.solo.ui.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.b.f;

import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.bean.PushBean;
import com.selnedex.solo.commons.NotificationHelper;

import java.util.List;

public class JpushReceiver extends BroadcastReceiver {

    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Two keys are read by their known types, one as an int and one as a boolean. Every other
        // key is read as a string, and Bundle gives null for a value that is not a string.
        for (String key : bundle.keySet()) {
            if (key.equals(f.y)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(f.l_2)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handlePushMessage(Context context, Bundle extras) {
        String message = extras.getString(f.x);
        // The same context is passed both to the JsonResponseHandler base and to the handler's own
        // field.
        PushHandler handler = new PushHandler(this, context, context);
        // parseObjectResult is given the PushBean class, and PushHandler.onResult then receives
        // the result cast to PushBean.
        handler.parseObjectResult(message, PushBean.class);
    }

    public static void sendChatNotification(SoloApplication app, List msgList) {
        if (msgList != null && msgList.size() > 0) {
            // Only the last element of the list is shown, cast to ChatMsgBean. A null or empty
            // list shows nothing.
            ChatMsgBean m = (ChatMsgBean) msgList.get(msgList.size() - 1);
            NotificationHelper.showPersistentNotification(app, null, m.getName(), m.getText());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(extras));

        if (f.b.equals(intent.getAction())) {
            String regId = extras.getString(f.m_2);
            Log.d("JPush", "[MyReceiver] 接收Registration Id : " + regId);

        } else if (f.f.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + extras.getString(f.u));
            // Custom messages and notification opens both go through handlePushMessage, which
            // reads the same extra key in both cases.
            handlePushMessage(context, extras);

        } else if (f.g.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = extras.getInt(f.y);
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (f.h_2.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
            handlePushMessage(context, extras);

        } else if (f.F.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + extras.getString(f.x));

        } else if (f.a.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(f.l_2, false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
