/*
 * Stores a fetched SoloResult in the background and reports it to the SoloPageLoader. In
 * doInBackground, under the loader's lock, each content item is added to the card store and the
 * page record is refreshed from the last item. When the loader is enabled, the result's count and
 * items are also merged into the loader's running result. onPostExecute then calls onSolosLoaded
 * with the result and the stored cards.
 */
package com.selnedex.solo.business;

import android.os.AsyncTask;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.bean.PageBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.web.api.model.SoloResult;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class SoloSaveTask extends AsyncTask
{
    final SoloPageLoader owner;
    SoloResult result;
    PageBean page;

    public SoloSaveTask(SoloPageLoader sp, SoloResult r, PageBean p)
    {
        owner = sp;
        result = r;
        page = p;
    }

    private List savePage(SoloResult r, PageBean p)
    {
        // remark3 holds a yyyy-MM-dd HH stamp and a counter joined by ';'. If the stored stamp
        // equals the current hour, the counter rises by one (;2 becomes ;3); otherwise it restarts
        // at 0. It is read from this task's page but written to the loader's page.
        String s = page.getRemark3();
        String t0 = DateUtil.formatNow("yyyy-MM-dd HH");
        int v = 0;
        if (StringUtils.isEmpty(s))
        {
            owner.page.setRemark3(t0 + ";" + v);
        }
        else
        {
            String[] vs = s.split(";");
            String t = vs[0];
            v = Integer.parseInt(vs[1]);
            if (t.equals(t0))
            {
                owner.page.setRemark3(t0 + ";" + (++v));
            }
            else
            {
                v = 0;
                owner.page.setRemark3(t0 + ";" + v);
            }
        }

        List appUseList = new ArrayList();
        int index = 0;
        if (r != null)
        {
            List<SoloContent> solos = r.getSolos();
            if (solos != null)
            {
                for (SoloContent d : solos)
                {
                    appUseList.add(owner.soloDao.addCardIfAbsent(d));
                }
                index = solos.size();
                // Only the last item updates the page record, and only when a page was given and
                // the list is not empty.
                if (p != null && index > 0)
                {
                    SoloContent historyData = solos.get(--index);
                    PageBean.contentToPage(p, historyData);
                    owner.soloDao.savePage(p);
                }
            }
        }
        return appUseList;
    }

    protected List runSave(Void... arg0)
    {
        synchronized (owner.lock)
        {
            List list = savePage(result, page);
            if (owner.enabled)
            {
                // When the loader has no list yet it takes the result's list itself; otherwise the
                // new items are appended, and a null new list leaves the merged list unchanged.
                owner.result.setCount((owner.result.getCount() + result
                        .getCount()));
                List tmp = owner.result.getSolos();
                if (tmp == null)
                {
                    owner.result.setSolos(result.getSolos());
                }
                else if (result.getSolos() != null)
                {
                    tmp.addAll(result.getSolos());
                }
            }
            return list;
        }
    }

    protected void deliver(List list)
    {
        super.onPostExecute(list);
        owner.onSolosLoaded(result, list);
    }

    @Override
    protected Object doInBackground(Object[] arg0)
    {
        return runSave((Void[]) arg0);
    }

    @Override
    protected void onPostExecute(Object d)
    {
        deliver((List) d);
    }

}
