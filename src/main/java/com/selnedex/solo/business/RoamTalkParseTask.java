/*
 * AsyncTask that takes the JSON body of a RoamTalkRequest in doInBackground. It logs the raw text,
 * then hands it to a RoamTalkCallback to be parsed as a list of SoloRoamTalk.
 */
package com.selnedex.solo.business;

import android.os.AsyncTask;

import com.selnedex.db.model.SoloRoamTalk;
import com.selnedex.solo.commons.LogUtils;

class RoamTalkParseTask extends AsyncTask
{
    final RoamTalkRequest request;
    final String json;

    RoamTalkParseTask(RoamTalkRequest p, String json2)
    {
        request = p;
        json = json2;
    }

    protected Void parseInBackground(Void... arg0)
    {
        LogUtils.log("onJsonSuccess", json + "");
        RoamTalkCallback callback = new RoamTalkCallback(this, request.app);
        callback.parseListResult(json, SoloRoamTalk.class);
        return null;
    }

    @Override
    protected Object doInBackground(Object[] arg0)
    {
        return parseInBackground((Void[]) arg0);
    }
}
