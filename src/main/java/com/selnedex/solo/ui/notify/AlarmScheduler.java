/*
 * Process-wide singleton that books reminder broadcasts in AlarmManager for calendar entries. Each
 * entry's id is the PendingIntent request code, so booking or cancelling with the same id replaces
 * or removes the same alarm. One-off entries fire five minutes before their execute time. Task
 * entries keep a comma-separated hour list in remark1, and scheduleNextAlarm picks the next hour
 * from it and writes that time back into the entry. AlarmReceiver calls back in when an alarm
 * fires and after boot.
 */
package com.selnedex.solo.ui.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.dao.CalendarLogDao;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class AlarmScheduler {

    private static AlarmScheduler instance = new AlarmScheduler();

    private AlarmScheduler() {
    }

    public static AlarmScheduler getInstance() {
        return instance;
    }

    /**
     * 将数据库中的提醒重新设置为闹钟
     *
     * @param context
     */
    public void rescheduleAll(Context context) {
        //更新提醒
        CalendarLogDao logDao = new CalendarLogDao(context);
        // Only entries the DAO returns as upcoming are booked; a null list books nothing.
        List<CalendarLogBean> listSchedules = logDao.getUpcoming();
        if (listSchedules != null) {
            for (CalendarLogBean cal : listSchedules) {
                scheduleAlarm(context, cal);
            }
        }
        logDao.close();
    }

    /**
     * 删除闹钟
     *
     * @param context
     * @param clockId 唯一标记
     */
    public void cancelAlarm(Context context, int clockId) {
        // The system finds the alarm only when the action matches setAlarm's intent and clockId is
        // the same request code. Extras play no part in PendingIntent matching.
        Intent intent = new Intent("com.selnedex.solo.ui.time.AlarmReceiver");
        PendingIntent sender = PendingIntent.getBroadcast(context, clockId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }

    /**
     * 设置闹钟，提前5分钟提醒
     *
     * @param context
     * @param timeInMillis 闹钟时间
     * @param clockId      闹钟标记
     * @param daily        是否每天重复
     */
    public void setAlarm(Context context, long timeInMillis, int clockId, boolean daily,
                         Serializable cal) {
        // A one-off time already in the past is dropped, while daily alarms are always set. The
        // check uses the event time, not the early trigger. An event four minutes away is
        // therefore still booked with a trigger one minute in the past, which AlarmManager
        // delivers at once.
        if (!daily && timeInMillis < System.currentTimeMillis()) {
            return;
        }
        AlarmManager am;
        Intent intent;
        PendingIntent sender;
        am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        intent = new Intent("com.selnedex.solo.ui.time.AlarmReceiver");
        intent.putExtra("clock", cal);
        intent.putExtra("code", clockId);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code, so the new
        // extras replace the old ones.
        sender = PendingIntent.getBroadcast(context, clockId, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // The trigger is five minutes (300000 ms) early: an event at 09:00 fires at 08:55.
        long t = timeInMillis - 5 * 60 * 1000;
        if (daily) {
            LogUtils.d("date", DateUtil.format(t, "yyyy-MM-dd HH:mm:ss"));
            // Repeats once a day from the first trigger time.
            am.setRepeating(AlarmManager.RTC_WAKEUP, t,
                    AlarmManager.INTERVAL_DAY, sender);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, t, sender);
        }
    }

    /**
     * 设置闹钟
     *
     * @param context
     * @param cal     日程
     */
    public void scheduleAlarm(Context context, CalendarLogBean cal) {
        if (cal.getType() == CalendarLogBean.TYPE.task.ordinal()) {
            scheduleNextAlarm(context, cal, false);
        } else {
            setAlarm(context, cal.getExecuteTime(), cal.getId(), false, cal);
        }
    }

    /**
     * 按周期做的日程，安排下一次提醒
     *
     * @param context
     * @param cal          日程
     * @param afterTrigger 是否提前后一个时钟已经提醒过了
     */
    public void scheduleNextAlarm(Context context, CalendarLogBean cal, boolean afterTrigger) {
        // remark1 holds hours of the day as a list such as "8,12,20". The loop takes the first
        // hour later than the current one, and times[0] is used as tomorrow's first hour, so the
        // list is expected in ascending order.
        String d = cal.getRemark1();
        String[] times = d.split(",");
        Calendar c = Calendar.getInstance();
        int nowHour = c.get(Calendar.HOUR_OF_DAY);
        int nextHour = -1;
        try {
            for (String time : times) {
                int hour = Integer.valueOf(time);
                // With afterTrigger, nowHour + 1 is skipped. For "8,9,12", the 08:55 alarm for
                // 09:00 fires while nowHour is 8, so the next pick is 12, not 9 again.
                if (hour > nowHour
                        && (!afterTrigger || hour != nowHour + 1)) {
                    nextHour = hour;
                    break;
                }
            }
            // No later hour is left today, so the first hour of tomorrow is taken.
            if (nextHour == -1) {
                nextHour = Integer.valueOf(times[0]);
                c.add(Calendar.DATE, 1);
                // At 23:55 with afterTrigger, tomorrow's hour 0 has just been reminded.
                if (afterTrigger && nowHour == 23 && nextHour == 0) {
                    // With a second hour in the list, tomorrow's second hour is used instead. With
                    // only hour 0 in the list, the alarm moves to hour 0 of the day after
                    // tomorrow.
                    if (times.length > 1) {
                        nextHour = Integer.valueOf(times[1]);
                    } else {
                        c.add(Calendar.DATE, 1);
                    }
                }
            }
            // Minutes and seconds are zeroed, but milliseconds keep the current value from
            // getInstance.
            c.set(Calendar.HOUR_OF_DAY, nextHour);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);

            // The new time is written into the entry before it goes into the alarm intent, so the
            // receiver gets the updated execute time.
            cal.setExecuteTime(c.getTimeInMillis());
            setAlarm(context, c.getTimeInMillis(), cal.getId(), false, cal);
        } catch (NumberFormatException e) {
            // A non-numeric hour lands here: nothing is booked and executeTime keeps its old
            // value.
            e.printStackTrace();
        }

    }

    /**
     * 取消日程
     *
     * @param context
     * @param cal     日程
     */
    public void removeAlarm(Context context, CalendarLogBean cal) {
        int clockId = cal.getId();
        cancelAlarm(context, clockId);
    }
}
