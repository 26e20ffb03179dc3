/*
 * Receives cities for CityListFragment. It keeps the raw list on the fragment for click lookups,
 * stops the spinner and converts the cities into CalendarLogBean rows. Each row passes through
 * logStore.findExplore before updateList. An error only stops the spinner.
 */
package com.selnedex.solo.ui.schedule.explore;

import android.content.Context;

import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.business.CitySelector;

import java.util.List;

class CityLoadCallback extends CitySelector {

    final CityListFragment fragment;
    final boolean refresh;

    CityLoadCallback(CityListFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    protected void onError(String msg) {
        fragment.pullToRefresh.onRefreshComplete();
    }

    @Override
    protected void onCitiesLoaded(List cities) {
        fragment.cities = cities;
        fragment.pullToRefresh.onRefreshComplete();
        List list = CalendarLogBean.parseDoubanCity(cities);
        for (Object object : list) {
            CalendarLogBean bean = (CalendarLogBean) object;
            fragment.logStore.findExplore(bean);
        }
        fragment.updateList(refresh, list);
    }
}
