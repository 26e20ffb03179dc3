/*
 * Receives a parsed SoloResult for a SoloQueryRequest. It first stores the current hour of day
 * under the preference key hour, then passes the result to SoloSaveTask together with the
 * request's page. Errors go to the loader's onLoadFailed.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.web.api.model.SoloResult;

import java.util.List;

class SoloResultCallback extends JsonResponseHandler
{
    final SoloQueryRequest parent;

    SoloResultCallback(SoloQueryRequest p, Context c)
    {
        super(c);
        parent = p;
    }

    protected void handleResult(SoloResult result, List msgList)
    {
        // Both the result and the error path return early once the loader no longer has a context.
        if (parent.loader.context == null) return;
        int hour = Integer.parseInt(DateUtil.formatNow("HH"));
        PrefsUtils.putInt(parent.loader.context
                .getApplicationContext(), "hour", hour);
        new SoloSaveTask(parent.loader, result, parent.page).execute(new Void[0]);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onResult(Object o, List msgList)
    {
        handleResult((SoloResult) o, msgList);
    }

    @Override
    protected void onError(String s)
    {
        if (parent.loader.context == null) return;
        parent.loader.onLoadFailed(s);
    }
}
