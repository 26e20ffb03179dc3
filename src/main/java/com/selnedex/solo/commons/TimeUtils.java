package com.selnedex.solo.commons;

import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    /** 获取当前头部时间戳(精确到时) */
    public static long getStartOfHour() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        //clear minute and second
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Milliseconds are cleared too. 10:37:12.345 gives 10:00:00.000.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
