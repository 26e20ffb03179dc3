/*
 * Entry point for loading cities. Each load method creates a request task and keeps it in task, so
 * that cancel can dismiss that task's progress display. onCitiesLoaded and onError are empty hooks
 * that subclasses can override.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.commons.HttpTask;

import java.util.List;

public class CitySelector
{
    Context context;
    private HttpTask task;

    public CitySelector(Context c)
    {
        context = c;
    }

    public void loadCityList()
    {
        task = new CityListRequest(this, context, false, false);
    }

    protected void onCitiesLoaded(List cities)
    {
        // Override
    }

    public void loadCity(DouBanCity c)
    {
        loadCityById(c.getId(), true);
    }

    protected void onError(String s)
    {

    }

    public void loadCityById(String id, boolean showProgress)
    {
        task = new DoubanEventTask(this, context, showProgress, true, 1, id);
    }

    /**
     * Does nothing when no load has been started.
     */
    public void cancel()
    {
        if (task != null)
        {
            task.dismissProgress();
        }
    }

}
