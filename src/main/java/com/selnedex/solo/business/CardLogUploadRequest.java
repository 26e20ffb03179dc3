/*
 * Uploads view records for a batch of cards and then tidies the local store. fillParams turns
 * every CardPvBean in cards into a SoloLog stamped with the current time and sends them as one
 * JSON array with the service's card type. On success the same list goes to the repository for
 * deletion before the database is released. On failure the records stay and only the database is
 * released, and nothing happens when no repository was given.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ta.util.http.l;
import com.selnedex.db.model.SoloLog;
import com.selnedex.solo.bean.CardPvBean;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.dao.SoloCardRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CardLogUploadRequest extends HttpTask
{
    final CardLogService service;
    final List cards;
    final SoloCardRepository listener;

    CardLogUploadRequest(CardLogService cardLogService, Context c,
            boolean show, List list, SoloCardRepository manager)
    {
        super(c, show);
        service = cardLogService;
        cards = list;
        listener = manager;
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
        // cards must hold only CardPvBean elements; any other element throws ClassCastException in
        // this cast.
        for (Object o : cards)
        {
            CardPvBean d = (CardPvBean) o;
            SoloLog l = new SoloLog();
            l.setActionid(d.getCardId());
            l.setEventtime(new Date());
            array.add(l);
        }
        params.a("type", service.cardType + "");
        params.a("logs", JSON.toJSONString(array));
    }

    @Override
    public void onSuccess(String s)
    {
        System.out.println("/sys/soloLog:" + s);
        if (listener != null)
        {
            listener.deletePvs(cards);
            listener.releaseDb();
        }
    }

    @Override
    public void onFailure(String s)
    {
        if (listener != null)
        {
            listener.releaseDb();
            System.out.println("/sys/soloLog:" + s);
        }
    }
}
