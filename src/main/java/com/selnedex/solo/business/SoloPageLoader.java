/*
 * Base class for loading solo pages. loadSolos reads the stored page from the repository and runs
 * a background read of the cached cards. That read then calls loadPage, which constructs the query
 * request for the page. Subclasses receive the outcome through onSolosLoaded or onLoadFailed.
 * result and position are public and are rewritten by each cached read.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.bean.PageBean;
import com.selnedex.solo.dao.SoloCardRepository;
import com.selnedex.web.api.model.SoloResult;

import java.util.List;

public abstract class SoloPageLoader
{
   Context context;
   SoloCardRepository soloDao;
   public SoloResult result;
   boolean enabled;
   
   public int position = 0;
   Object lock = new Object();
   
   PageBean page;
   
   public SoloPageLoader(Context context, SoloCardRepository soloDao, boolean stuff)
   {
      this.soloDao = soloDao;
      this.context = context;
      
      result = new SoloResult();
      
      enabled = stuff;
   }
   
   public void loadPage(PageBean page, boolean force, boolean loadMore)
   {
      this.page = page;
      new SoloQueryRequest(this, context, force, page);
   }
   
   protected abstract void onSolosLoaded(SoloResult solos, List roams);
   protected abstract void onLoadFailed(String info);
   
   public void loadSolos(boolean force, boolean loadMore)
   {
      page = soloDao.getPage();
      
      new SoloListLoadTask(this, force, loadMore).execute();
   }
}
