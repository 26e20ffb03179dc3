/*
 * Combines dictionary entries and stored clicks into a per-card click log, and offers check-in and
 * click-saving entry points. The constructor takes one database handle from the application and
 * shares it with the click DAO. release runs the application's transaction on that handle and
 * closes the dictionary DAO, so it belongs after the last buildClickLog or isRecorded call.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.CardClickBean;
import com.selnedex.solo.bean.CardClickLog;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.dao.CardClickDao;
import com.selnedex.solo.dao.DictDao;

import java.util.List;

public class CardClickManager
{
   Context context;
   private CardClickDao clickDao;
   private b_2 database;
   private SoloApplication app;
   private DictDao dictDao;

   public CardClickManager(Context context)
   {
      this.context = context;
      app = (SoloApplication) context.getApplicationContext();
      database = app.getDatabase().b();
      dictDao = new DictDao(context);
      clickDao = new CardClickDao(database, app);
   }

   /**
    * The first dictionary entry for the card holds a comma-separated list of times, which may
    * start or end with a comma. Example: ",8,12," is trimmed to "8,12" and split into ["8","12"];
    * a stored click with time 12 then sets isClicked[1].
    */
   public CardClickLog buildClickLog(long cardId)
   {
      CardClickLog log = new CardClickLog();
      List<DictBean> items = dictDao.getDictsByCode(cardId);
      if (!StringUtils.isEmpty(items))
      {
         String startAtStr = items.get(0).getValue();
         // An empty value would make charAt(0) throw, so the first entry must hold at least one
         // character.
         int len = startAtStr.length();

         int start = startAtStr.charAt(0) == ',' ? 1 : 0;
         int end = startAtStr.charAt(len - 1) == ',' ? len - 1 : len;
         String[] times = startAtStr.substring(start, end).split(",");

         LogUtils.log("items", times + "");

         log.setTimes(times);

         List<CardClickBean> clicks = clickDao.findByScene(cardId);

         if (!StringUtils.isEmpty(clicks))
         {
            for (CardClickBean click : clicks)
            {
               for (int i = 0, j = times.length; i < j; i++)
               {
                  // Each time string is parsed again for every click; a non-numeric entry throws
                  // NumberFormatException.
                  if (click.getTime() == Integer.parseInt(times[i]))
                     log.isClicked[i] = true;
               }
            }
         }
      }

      return log;
   }

   public void release()
   {
      app.runDbTransaction(database);
      dictDao.close();
   }
   
   public void checkin(long cardId, EmptyResultListener resultListener)
   {
      new CheckinRequest(this, context, true, true, cardId, resultListener);
   }

   public boolean isRecorded(CardClickBean click)
   {
      return clickDao.saveCardClick(click);
   }
}
