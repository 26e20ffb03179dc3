/*
 * Parses a deals JSON string into a list of the given class and forwards the list to the listener
 * held by the owning DealsRequest, skipping delivery when that listener is null.
 */
package com.selnedex.solo.business;

import com.selnedex.solo.commons.json.JsonListTask;

import java.util.List;

class DealsCallback extends JsonListTask
{
    final DealsRequest callback;

    DealsCallback(DealsRequest d, String json, Class c)
    {
        super(json, c);
        callback = d;
    }

    @Override
    protected void onParsed(List cs)
    {
        if (callback.callback != null) callback.callback.onSuccess(cs);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object aVoid)
    {
        onParsed((List) aVoid);
    }

}
