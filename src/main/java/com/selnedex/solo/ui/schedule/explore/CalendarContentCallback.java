/*
 * Handles the parsed JSON of one explore page. The raw list becomes CalendarLogBean rows, and each
 * row is passed to logStore.findExplore. The rows then go to the fragment's updateList with the
 * refresh flag given at construction. On error the page counter is stepped back by one, so a later
 * load-more asks for the same page number again.
 */
package com.selnedex.solo.ui.schedule.explore;

import android.content.Context;

import com.selnedex.db.model.CalendarContent;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class CalendarContentCallback extends JsonResponseHandler {

    final ExploreListFragment fragment;
    final boolean refresh;

    CalendarContentCallback(ExploreListFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    protected void handleContent(CalendarContent content, List list) {
        com.selnedex.solo.commons.LogUtils.debug("CalendarContent", list.toString());
        List result = CalendarLogBean.parseExploreData(list);
        for (Object object : result) {
            CalendarLogBean bean = (CalendarLogBean) object;
            fragment.logStore.findExplore(bean);
        }
        fragment.updateList(refresh, result);
    }

    @Override
    protected void onResult(Object o, List list) {
        this.handleContent((CalendarContent)o, list);
    }

    @Override
    protected void onError(String message) {
        fragment.page--;
    }
}
