/*
 * Single broadcast receiver for the app's timed actions, dispatching on the intent action. A
 * reminder alarm shows a notification when the app is in the background, or a schedule dialog over
 * the current screen otherwise. For task-type entries it then books the next reminder through
 * AlarmScheduler. Boot completion rebooks all upcoming reminders. The other actions request chat
 * messages, write a log line, or open the login dialog after a short delay.
 */
package com.selnedex.solo.ui.notify;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.business.MessageManager;
import com.selnedex.solo.commons.AppUtils;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.NotificationHelper;
import com.selnedex.solo.ui.LoadingActivity;
import com.selnedex.solo.ui.account.LoginDialogActivity;
import com.selnedex.solo.ui.schedule.ScheduleDialog;

import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The notification launches LoadingActivity as a launcher intent, resetting the task if
     * needed. Its text is the entry's execute time formatted as yyyy-MM-dd HH:mm, and clockId is
     * passed through as the notification id.
     */
    private void showAlarmNotification(Context context, CalendarLogBean cal, int clockId) {
        NotificationHelper notification = new NotificationHelper(context);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        Date date = new Date(cal.getExecuteTime());
        String content = DateUtil.format(date, "yyyy-MM-dd HH:mm");
        notification.notify(cal.getName(), content, 0x10, clockId, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // This action string must match the one AlarmScheduler puts on its PendingIntents, which
        // carry the entry under "clock" and its id under "code".
        if (action.equals("com.selnedex.solo.ui.time.AlarmReceiver")) {
            CalendarLogBean cal = (CalendarLogBean) intent.getSerializableExtra("clock");
            // Defaults to 0 when the extra is missing.
            int clockId = intent.getIntExtra("code", 0);

            LogUtils.d("ACTION", clockId + "\n" + cal);

            if (AppUtils.isAppInBackground(context)) {
                showAlarmNotification(context, cal, clockId);
            } else {
                SoloApplication app = (SoloApplication) context.getApplicationContext();
                Activity actv = app.getCurrentActivity();
                //不是所在activity不在关闭状态
                if (actv != null && !actv.isFinishing()) {
                    ScheduleDialog dialog = new ScheduleDialog(actv, cal, false);
                    dialog.show();
                }
            }
            // Only task-type entries repeat through an hour list. Passing true marks that this
            // reminder has just fired. The alarm fires five minutes early (08:55 for a 09:00
            // entry), so the hour it just reminded is skipped.
            if (cal.getType() == CalendarLogBean.TYPE.task.ordinal()) {
                AlarmScheduler.getInstance().scheduleNextAlarm(context, cal, true);
            }
        } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            // AlarmManager alarms are cleared when the device restarts, so they are rebuilt from
            // the database here.
            AlarmScheduler.getInstance().rescheduleAll(context);
        } else if (action.equals("com.selnedex.solo.ui.time.ChatReceiver")) {
            LogUtils.d("date", DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            MessageManager.requestTalks(context, 0);
        } else if (action.equals("com.selnedex.solo.ui.time.uploadData")) {
            LogUtils.d("action", "com.selnedex.solo.ui.time.uploadData");
        } else if (action.equals("com.selnedex.solo.ui.time.USER")) {
            String msg = intent.getStringExtra("message");
            LogUtils.d("user", "" + msg);
            SoloApplication app = (SoloApplication) context.getApplicationContext();
            // The redirect is skipped when the login dialog is already the current screen, so
            // repeated broadcasts do not stack login screens.
            if (!(app.getCurrentActivity() instanceof LoginDialogActivity)) {
                final Bundle extras = new Bundle();
                extras.putString("message", msg);
                final Handler handler = new Handler();
                // onReceive runs on the main thread, so the Handler posts there. The task runs 100
                // ms later and uses whichever activity is current at that moment.
                handler.postDelayed(new LoginRedirectTask(this, app, extras), 100);
            }
        }
    }

}
