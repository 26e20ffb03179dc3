/*
 * Starts deal page requests. fetchDeals creates a DealsRequest carrying the page index and
 * listener, and passes firstTime in the request's sync position.
 */
package com.selnedex.solo.business;

import android.content.Context;

public class DealsManager
{
    Context context;

    public DealsManager(Context c)
    {
        context = c;
    }

    public void fetchDeals(int pageIndex, boolean firstTime,
            EmptyResultListener callback)
    {
        new DealsRequest(this, context, firstTime, true, 1, callback,
                pageIndex);
    }
}
