/*
 * Reacts to the like checkbox for the page the pager currently shows. While the controller's
 * notify flag is set, checking saves a like for that page's data, reports its name to analytics
 * under DetailLike, and sends a log with the like's id, name and the value 5. Unchecking calls
 * existsLike on the DAO instead. The flag is set to true after every change, so a change made
 * while it is false skips the save and the logging.
 */
package com.selnedex.solo.business;

import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.selnedex.solo.adapter.WebPagerAdapter;
import com.selnedex.solo.bean.SceneLikeBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

class LikeCheckedListener implements CompoundButton.OnCheckedChangeListener
{
   final SceneLikeController controller;
   final WebPagerAdapter adapter;
   final ViewPager pager;
   final CheckBox checkBox;

   LikeCheckedListener(SceneLikeController sceneLikeController, WebPagerAdapter webPagerAdapter, ViewPager viewPager,
         CheckBox likeBox)
   {
      controller = sceneLikeController;
      adapter = webPagerAdapter;
      pager = viewPager;
      checkBox = likeBox;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
   {
      // The data comes from the pager's current item, not from the button, so the pager must
      // already show the page the box refers to.
      Serializable scene = adapter.getItemData(pager.getCurrentItem());

      if (controller.notifyEnabled)
      {
         if (isChecked)
         {
            SceneLikeBean like = controller.likeDao.saveLike(scene);
            Map<String, String> params = new HashMap<String, String>();
            params.put("name", like.getName());
            com.umeng.analytics.f.a(checkBox.getContext(), "DetailLike", params);
            
            new SoloLogSender(checkBox.getContext()).sendLog(like.getDataId(), like.getName(), 5);
         }
         else
            controller.likeDao.existsLike(scene);
      }

      controller.notifyEnabled = true;
   }
}
