/*
 * Asks /social/gettalk for the signed-in user's talks, sending the user's numeric id and login
 * token with empty roamid and targetaccount. A successful body is handed to RoamTalkParseTask, and
 * mode travels with the request so the callback can decide whether to notify. Failures are only
 * logged.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;

final class RoamTalkRequest extends HttpTask
{
    final int mode;

    RoamTalkRequest(Context c, boolean sync, boolean show, int m)
    {
        super(c, sync, show);
        mode = m;
    }

    @Override
    public String getPath()
    {
        return "/social/gettalk";

    }

    @Override
    public void fillParams(l params)
    {
        params.a("account", app.getCurrentUser().getNumId());
        params.a("roamid", "");
        params.a("targetaccount", "");
        params.a("logintoken", app.getCurrentUser().getToken());
    }

    @Override
    public void onSuccess(String s)
    {
        new RoamTalkParseTask(this, s).execute(new Void[0]);
    }

    @Override
    public void onFailure(String s)
    {
        LogUtils.log("onFail", s + "");
    }
}
