/*
 * Keeps per-user card data, all filtered by app.getSoloUserId(): cards, one page-position row, and
 * card view records. The constructor takes a db handle from the application's helper and, for each
 * of the three bean classes, calls db.b when db.a returns false for it. releaseDb passes the
 * handle to the helper's a and calls db.c. Nothing reassigns db afterwards, so releaseDb should be
 * the last call on an instance.
 */
package com.selnedex.solo.dao;

import android.content.Context;

import com.ta.common.p;
import com.ta.util.db.b_2;
import com.ta.util.db.e;
import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.CardPvBean;
import com.selnedex.solo.bean.PageBean;
import com.selnedex.solo.bean.SoloCardBean;
import com.selnedex.solo.commons.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SoloCardRepository {
    private SoloApplication app;
    private Context context;
    private b_2 db;

    public SoloCardRepository(Context context) {
        this.context = context;
        app = (SoloApplication) context.getApplicationContext();
        db = app.getDatabase().b();
        if (!db.a(SoloCardBean.class))
            db.b(SoloCardBean.class);
        if (!db.a(PageBean.class))
            db.b(PageBean.class);
        if (!db.a(CardPvBean.class))
            db.b(CardPvBean.class);
    }

    /**
     * Looks the helper up from the application on each call instead of keeping it.
     */
    private e getDbHelper() {
        return ((SoloApplication) context.getApplicationContext()).getDatabase();
    }

    public List getSoloCards() {
        List cards = new ArrayList();
        // Keeps only cards with endtime after TimeUtils.getStartOfHour and converts each with
        // toSoloContent; returns an empty list, never null, when nothing matches.
        List dbData = db.a(SoloCardBean.class, false, "endtime >"+TimeUtils.getStartOfHour()+" and userId=" + p.a(app.getSoloUserId()),
                null, null, null, null);
        if (dbData != null) {
            Iterator iterator = dbData.iterator();
            while (iterator.hasNext()) {
                SoloCardBean bean = (SoloCardBean) iterator.next();
                cards.add(bean.toSoloContent());
            }
        }
        return cards;
    }

    public void savePage(PageBean page) {
        // The page row is written with a clause keyed on the user id.
        db.a(page,
                "userId=" + p.a(app.getSoloUserId()));
    }

    public void addPv(Long cardId) {
        db.a(new CardPvBean(cardId, app.getSoloUserId()));
    }

    /**
     * Calls db.b once per record, in list order; a null list throws.
     */
    public void deletePvs(List pvs) {
        Iterator iterator = pvs.iterator();
        while (iterator.hasNext()) {
            CardPvBean pv = (CardPvBean) iterator.next();
            db.b(pv);
        }
    }

    public boolean addCardIfAbsent(SoloContent content) {
        // Limit 1 is enough to test whether this user already has the card.
        List match = db.a(SoloCardBean.class, false, "userId=" + p.a(app.getSoloUserId()) + " and cardId="
                + p.a(content.getId()), null, null, null, "1");
        // Returns false when the card is already stored; otherwise returns the result of storing
        // the converted bean.
        if (match == null || match.size() == 0) {
            SoloCardBean bean = SoloCardBean.toDBData(content, app);
            return db.a(bean).booleanValue();
        }
        return false;
    }

    public PageBean getPage() {
        List pages = db.a(PageBean.class, false,"userId="+p.a(app.getSoloUserId()) , null, null, null, "1");
        // With no row yet, a default page is created with card id 0, position 0 and empty remarks,
        // stored, and returned, so the first call never yields null.
        if (pages == null || pages.size() == 0) {
            PageBean newBean = new PageBean();
            newBean.setCardId(0l);
            newBean.setUserId(app.getSoloUserId());
            newBean.setPagePos(0l);
            newBean.setRemark1("");
            newBean.setRemark2("");
            db.a(newBean);
            return newBean;
        }
        if (pages.size() > 0)
            return (PageBean) pages.get(0);
        else
            return null;
    }

    public void releaseDb() {
        getDbHelper().a(db);
        db.c();
    }

    public List getPvs() {
        // Returns every view record of the user, for example to pass to deletePvs.
        return db
                .a(CardPvBean.class, false,"userId="+p.a(app.getSoloUserId()), null, null, null, null);
    }
}
