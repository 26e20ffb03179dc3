/*
 * Builds a one-entry log upload for a single card id. fillParams wraps the id and the current time
 * in a SoloLog, serialises the one-element list to JSON and pairs it with the service's card type,
 * and both result callbacks do nothing.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ta.util.http.l;
import com.selnedex.db.model.SoloLog;
import com.selnedex.solo.commons.HttpTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CardLogSingleRequest extends HttpTask
{
    final CardLogService service;
    final Long cardId;

    CardLogSingleRequest(CardLogService cardLogService, Context c, boolean show,
            Long cardId2)
    {
        super(c, show);
        service = cardLogService;
        cardId = cardId2;
    }

    @Override
    public String getPath()
    {
        return "/sys/soloLog";
    }

    @Override
    public void fillParams(l params)
    {
        List array = new ArrayList();
        SoloLog l = new SoloLog();
        l.setActionid(cardId);
        l.setEventtime(new Date());
        array.add(l);
        // cardType is read from the owning CardLogService when the params are filled, not when the
        // request is built.
        params.a("type", service.cardType + "");
        params.a("logs", JSON.toJSONString(array));
    }

    @Override
    public void onSuccess(String s)
    {
    }

    @Override
    public void onFailure(String s)
    {
    }
}
