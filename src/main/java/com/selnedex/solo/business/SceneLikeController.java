/*
 * Manages liked scenes and the like checkbox of a paged view. Both constructors build a like DAO
 * on one database handle; the cache DAO is created unless the second constructor gets useCache
 * false, and resolveLikes and saveLike rely on it. bindCheckBox stores the adapter and checkbox
 * that refreshCheckState later reads, so it must come first. The notifyEnabled flag, shared with
 * the checkbox listener, is cleared around programmatic setChecked calls so that only user changes
 * save likes.
 */
package com.selnedex.solo.business;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;

import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.adapter.WebPagerAdapter;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.dao.SceneDataDao;
import com.selnedex.solo.dao.SceneLikeDao;

import java.io.Serializable;
import java.util.List;

public class SceneLikeController
{
   private CheckBox checkBox;
   private WebPagerAdapter adapter;
   
   private SoloApplication app;
   private b_2 database;
   SceneLikeDao likeDao;
   private SceneDataDao cacheDao;

   /**
    * Read and written by LikeCheckedListener; while false, the next check change is not saved or
    * logged.
    */
   boolean notifyEnabled;
   
   public SceneLikeController(Context context)
   {
      app = (SoloApplication) context.getApplicationContext();
      database = app.getDatabase().b();
      likeDao = new SceneLikeDao(database, app);
      cacheDao = new SceneDataDao(database);
   }
   
   public SceneLikeController(Context context, boolean useCache)
   {
      app = (SoloApplication) context.getApplicationContext();
      database = app.getDatabase().b();
      likeDao = new SceneLikeDao(database, app);
      if(useCache)
         cacheDao = new SceneDataDao(database);
   }
   
   public List loadSceneLikes(long excludeId)
   {
      List loves = likeDao.listLikes(excludeId);
      if(!StringUtils.isEmpty(loves))
      {
         // Each name is unescaped from HTML entities in place, for example "&amp;" becomes "&"; an
         // exception on one entry is printed and the loop moves on to the next.
         for(SceneLikeBean love : (List<SceneLikeBean>)loves)
         {
            try
            {
               love.setName(org.apache.commons.lang3.StringEscapeUtils.unescapeHtml4(love.getName()));
            }
            catch(Exception ee)
            {
               ee.printStackTrace();
            }
         }
      }
      
      return loves;
   }
   
   public List resolveLikes(List solos)
   {
      return cacheDao.filterUnsaved(solos);
   }
   
   public void releaseDatabase()
   {
      app.getDatabase().a(database);
   }

   public void bindCheckBox(CheckBox likeBox, WebPagerAdapter pagerAdapter, ViewPager pager)
   {
      checkBox = likeBox;
      adapter = pagerAdapter;
      notifyEnabled = false;

      likeBox.setOnCheckedChangeListener(new LikeCheckedListener(this, pagerAdapter, pager, likeBox));
   }

   public void saveLike(Serializable scene)
   {
      try
      {
         cacheDao.saveIfAbsent(scene);
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }
   
   public boolean isLiked(int position)
   {
      return likeDao.deleteById(position);
   }
   
   public void refreshCheckState(int position)
   {
      // Cleared before setChecked so that the listener, if it fires, skips saving; it is set back
      // afterwards so later user taps are saved.
      notifyEnabled = false;
      
      boolean checked = likeDao.isLiked(adapter.getItemData(position));
      checkBox.setChecked(checked);

      notifyEnabled = true;
   }
}
