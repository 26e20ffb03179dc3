/*
 * Reads the cached solo cards off the main thread. Back on the main thread it resets the loader's
 * result and position and fills the result when any cards exist. It then sets position to the
 * index of the card whose id equals the page's stored position and starts the page request.
 * Example: ids [7, 9, 12] with page position 9 give position 1; with no match, position stays 0.
 */
package com.selnedex.solo.business;

import android.os.AsyncTask;

import com.selnedex.db.model.SoloContent;
import com.selnedex.web.api.model.SoloResult;

import java.util.List;

class SoloListLoadTask extends AsyncTask<Void, Void, List>
{
   final SoloPageLoader loader;
   final boolean reload, loadMore;

   SoloListLoadTask(SoloPageLoader requestLoader, boolean forceLoad, boolean forceShow)
   {
      super();

      loader = requestLoader;
      reload = forceLoad;
      loadMore = forceShow;
   }

   @Override
   protected List doInBackground(Void... params)
   {
      return loader.soloDao.getSoloCards();
   }

   @Override
   protected void onPostExecute(List existCards)
   {
      loader.result = new SoloResult();
      loader.position = 0;
      
      if(existCards.size() > 0)
      {
         loader.result.setCount(existCards.size());
         loader.result.setSolos(existCards);
         
         for (int i = 0, j = existCards.size(); i < j; i++)
         {
            if (((SoloContent)existCards.get(i)).getId().equals(loader.page.getPagePos()))
            {
               loader.position = i;
               break;
            }
         }
      }

      loader.loadPage(loader.page, reload, loadMore);
   }
}
