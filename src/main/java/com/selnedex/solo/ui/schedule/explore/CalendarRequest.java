/*
 * HTTP task that requests one page of explore entries from /calendar/solo, passing the category
 * code and the current page as "code" and "page" to params.a. On success it stops the
 * pull-to-refresh spinner and forwards the JSON to fragment.fetchContent with the refresh flag. On
 * failure it stops the spinner and steps the page counter back by one.
 */
package com.selnedex.solo.ui.schedule.explore;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;

class CalendarRequest extends HttpTask {

    final ExploreListFragment fragment;
    final boolean refresh;

    CalendarRequest(ExploreListFragment fragment, Context context, boolean bShowProgress, boolean refresh) {
        super(context, bShowProgress);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public String getPath() {
        return "/calendar/solo";
    }

    @Override
    public void fillParams(l params) {
        params.a("code", fragment.category.getCode());
        params.a("page", "" + fragment.page);
    }

    @Override
    public void onSuccess(String json) {
        com.selnedex.solo.commons.LogUtils.debug("content", json);
        fragment.pullToRefresh.onRefreshComplete();
        fragment.fetchContent(json, refresh);
    }

    @Override
    public void onFailure(String error) {
        fragment.page--;
        fragment.pullToRefresh.onRefreshComplete();
    }
}
