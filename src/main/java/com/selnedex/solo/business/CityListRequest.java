/*
 * Fetches a location list from a fixed endpoint and hands the raw response body to a CityLoadTask,
 * started with execute; failures are ignored.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;

class CityListRequest extends HttpTask
{
    final CitySelector owner;

    CityListRequest(CitySelector citySelector, Context c, boolean sync,
            boolean show)
    {
        super(c, sync, show);
        owner = citySelector;
    }

    @Override
    public String getPath()
    {
        return null;
    }

    @Override
    public void fillParams(l params)
    {

    }

    @Override
    public void onSuccess(String s)
    {
        new CityLoadTask(this, s).execute(new Void[0]);
    }

    @Override
    public void onFailure(String s)
    {

    }

    /**
     * The host comes from the solo.server system property when set, otherwise from the built-in
     * default, and the query always asks for count=100.
     */
    @Override
    protected String getFullUrl()
    {
        return System.getProperty("solo.server", "https://api.douban.com") + "/v2/loc/list?count=100";
    }
}
