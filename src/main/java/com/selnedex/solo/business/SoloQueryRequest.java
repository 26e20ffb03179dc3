/*
 * Query for a page of solo content. With no page set, it sends only maxContentId "0". Otherwise it
 * sends the page's card id (or "0"), an optional tag and sort from remark1 and remark2, and a page
 * number. Replies go to the result callback with the loader's context, and failures reach the
 * loader only while that context is non-null.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.bean.PageBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.StringUtils;

class SoloQueryRequest extends HttpTask
{
   final SoloPageLoader loader;
   final PageBean page;

   SoloQueryRequest(SoloPageLoader soloLoader, Context context, boolean showProgress, PageBean cardPage)
   {
      super(context, showProgress);

      loader = soloLoader;
      page = cardPage;
   }

   @Override
   public String getPath()
   {
      return "/solo/querySolo";
   }

   @Override
   public void fillParams(l params)
   {
      if(loader.page == null)
         params.a("maxContentId", "0");
      else
      {
         params.a("maxContentId", loader.page.getCardId() == null ? "0" : (loader.page.getCardId() + ""));

         String tag = loader.page.getRemark1();
         if(!StringUtils.isEmpty(tag))
            params.a("tag", tag);
         
         String sort = loader.page.getRemark2();
         if(!StringUtils.isEmpty(sort))
            params.a("sort", sort);
         
         String currHour = DateUtil.formatNow("yyyy-MM-dd HH");
         // remark3 holds "hour;page" and is read from this request's own page, which loadPage sets
         // to the same object as loader.page. Example: a stored hour equal to the current
         // "yyyy-MM-dd HH" value with page 3 sends 4, while a different hour or an empty remark3
         // sends 0. A stamp without ';' makes mark[1] throw.
         String storeStamp = page.getRemark3();
         int nextPage = 0;
         if(!StringUtils.isEmpty(storeStamp))
         {
            String[] mark = storeStamp.split(";");
            String pageHour = mark[0];
            int storedPage = Integer.parseInt(mark[1]);
            
            nextPage = pageHour.equals(currHour) ? (storedPage + 1) : 0;
         }
         
         params.a("page", nextPage + "");
      }
   }

   @Override
   public void onSuccess(String info)
   {
      new SoloResultCallback(this, loader.context).parseSoloResult(info);
   }

   @Override
   public void onFailure(String info)
   {
      if (loader.context != null)
         loader.onLoadFailed(info);
   }
}
