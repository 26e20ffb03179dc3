/*
 * HTTP task for /calendar/upload that sends the whole event list as one fastjson string. On
 * success it marks the log rows that produced those events as uploaded and then closes the log
 * DAO. On failure it only closes the DAO, so the DAO passed in has to stay open until the response
 * arrives.
 */
package com.selnedex.solo.ui;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.dao.CalendarLogDao;

import java.util.List;

class CalendarUploadRequest extends HttpTask {
    CalendarUploadRequest(CalendarUploadTask uploadtask, Context context, boolean showProgress, boolean cancelable, List eventList, CalendarLogDao calendarlogdao, List logs) {
        super(context, showProgress, cancelable);
        task = uploadtask;
        events = eventList;
        logStore = calendarlogdao;
        savedLogs = logs;
    }

    public String getPath() {
        return "/calendar/upload";
    }

    public void fillParams(l rd) {
        // The event list is turned into JSON text by fastjson, and that text goes to rd's a under
        // the name events.
        rd.a("events", JSON.toJSONString(events));
    }

    public void onSuccess(String s) {
        // savedLogs are the raw log rows, not the per-day events, so each row that fed an uploaded
        // day gets marked.
        logStore.markUploaded(savedLogs);
        logStore.close();
    }

    public void onFailure(String s) {
        logStore.close();
    }

    final CalendarUploadTask task;
    final List events;
    final CalendarLogDao logStore;
    final List savedLogs;
}
