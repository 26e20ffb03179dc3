/*
 * Background job that first prunes scene data, then loads the calendar log rows not yet uploaded
 * and groups them by creation day. It builds one CalendarEvents per day for a
 * CalendarUploadRequest. doInBackground and onPostExecute only forward to the typed
 * syncCalendarLogs and the empty onSyncResult. The log DAO and the original row list go to the
 * request together, so the same rows can be marked as uploaded once it succeeds.
 */
package com.selnedex.solo.ui;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.ta.util.db.b_2;
import com.selnedex.db.model.CalendarEvents;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.dao.SceneDataDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class CalendarUploadTask extends AsyncTask {

    CalendarUploadTask(LoadingActivity activity) {
        super();
        this.activity = activity;
    }

    protected Void syncCalendarLogs(Void params[]) {
        b_2 dbManager = activity.app.getDatabase().b();
        SceneDataDao sceneDataDao = new SceneDataDao(dbManager);
        // Both scene-data steps use the same dbManager, which is then passed to runDbTransaction.
        sceneDataDao.markOldAsFlagged();
        sceneDataDao.deleteExpired();
        activity.app.runDbTransaction(dbManager);
        CalendarLogDao calendarlogdao = new CalendarLogDao(activity.app);
        List saves = calendarlogdao.getNotUploaded();
        // When getNotUploaded returns null or an empty list, nothing is grouped and no request is
        // built.
        if (saves != null && saves.size() > 0) {
            Map saveMap = new HashMap();
            for (Iterator logIterator = saves.iterator(); logIterator.hasNext();) {
                CalendarLogBean calendarlogbean = (CalendarLogBean) logIterator.next();
                // Rows are keyed by the yyyy-MM-dd text of their creation date. Two rows created
                // at 09:00 and 21:30 on the same day share one key and one list.
                String savesTemp = DateUtil.format(calendarlogbean.getCreateDate(), "yyyy-MM-dd");
                List savesS = (List) saveMap.get(savesTemp);
                if (savesS == null) {
                    ArrayList arraylist = new ArrayList();
                    saveMap.put(savesTemp, arraylist);
                    arraylist.add(calendarlogbean);
                } else {
                    savesS.add(calendarlogbean);
                }
            }

            List list = new ArrayList();
            CalendarEvents calendarevents;
            // The update clause adds each event after its body runs, so the list gets one
            // CalendarEvents per distinct day. The days follow HashMap order, not date order.
            for (Iterator iterator = saveMap.entrySet().iterator(); iterator.hasNext(); list.add(calendarevents)) {
                java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                System.out.println((new StringBuilder("Key = ")).append((String) entry.getKey()).append(", Value = ").append(entry.getValue()).toString());
                calendarevents = new CalendarEvents();
                calendarevents.setUserid(activity.app.getSoloUserId());
                calendarevents.setEvents(JSON.toJSONString(entry.getValue()));
                // The day key is parsed back with the same pattern that was used to format it.
                calendarevents.setDate(DateUtil.parse((String) entry.getKey(), "yyyy-MM-dd"));
            }
            new CalendarUploadRequest(this, activity.app, false, false, list, calendarlogdao, saves);

        }
        return null;
    }

    protected void onSyncResult(Void result) {
    }

    protected Object doInBackground(Object params[]) {
        return syncCalendarLogs((Void[]) params);
    }

    protected void onPostExecute(Object result) {
        onSyncResult((Void) result);
    }

    final LoadingActivity activity;

}
