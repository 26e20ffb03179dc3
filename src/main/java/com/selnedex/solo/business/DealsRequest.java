/*
 * Requests one page of nearby food listings and parses the reply through DealsCallback. getFullUrl
 * builds the whole URL from the location stored under the preference key JWD and from the page
 * index. Failures are logged and passed to the listener when one was given.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.bean.Deals;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.StringUtils;

class DealsRequest extends HttpTask
{
    final DealsManager manager;
    final EmptyResultListener callback;
    final int page;

    DealsRequest(DealsManager m, Context c, boolean sync, boolean tips,
            int loading, EmptyResultListener listener, int pageIndex)
    {
        super(c, sync, tips, loading);
        manager = m;
        callback = listener;
        page = pageIndex;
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
        LogUtils.log("content", s);
        new DealsCallback(this, s, Deals.class).execute(new Void[0]);

    }

    @Override
    protected String getUserAgent()
    {
        // A fixed browser User-Agent replaces the one the shared client carries.
        return "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_9_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/42.0.2311.90 Safari/537.36";
    }

    @Override
    public void onFailure(String s)
    {
        LogUtils.log("content-onFail", s + "");
        if (callback != null)
        {
            callback.onFailure(s);
        }
    }

    @Override
    protected String getFullUrl()
    {
        // Without a stored location both coordinates stay 0, so the query is centred on 0,0.
        double longitude = 0;
        double latitude = 0;
        String jwd = PrefsUtils.getString(manager.context, "JWD", "");
        if (!StringUtils.isEmpty(jwd))
        {
            // JWD is read as longitude;latitude: "116.4;39.9" gives lon 116.4 and lat 39.9. A
            // value without a semicolon throws ArrayIndexOutOfBoundsException, and a non-numeric
            // part throws NumberFormatException.
            String[] latLngArray = jwd.split(";");
            longitude = Double.valueOf(latLngArray[0]);
            latitude = Double.valueOf(latLngArray[1]);
        }
        // Pages are 10 items wide, so page 2 gives offset 20 and limit 10.
        return System.getProperty("solo.server", "http://api.union.meituan.com") + "/data/api?category=美食" +
                "&lat=" + latitude + "&lon=" + longitude + "&radius=10&orderbydist=true" +
                "&offset=" + page * 10 + "&limit=10&key=YOUR_MEITUAN_API_KEY";
    }
}
