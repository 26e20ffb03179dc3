/*
 * Takes fetched roam records and copies each record's praise and step counts onto the matching
 * swim in TimeActivity's adapter. It then saves the list and posts an adapter refresh through a
 * Handler on the main looper, so the refresh runs on the UI thread.
 */
package com.selnedex.solo.ui.relationship.time;

import android.content.Context;
import android.os.Handler;

import com.selnedex.db.model.SoloRoam;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.business.SwimDataManager;
import com.selnedex.solo.commons.StringUtils;

import java.util.Iterator;
import java.util.List;

class SwimListLoader extends SwimDataManager {
    final TimeActivity activity;

    SwimListLoader(TimeActivity timeactivity, Context context) {
        super(context);
        activity = timeactivity;
    }

    @Override
    protected void onRoamsFetched(List roams) {
    	List<SoloRoam> list = roams;
    	
    	List<SwimBean> list1 = activity.swimAdapter.getItems();
        SwimBean bean=null;
        for (Iterator<SwimBean> iterator = list1.iterator(); iterator.hasNext();) {
        	//处理每条漫游
        	bean = iterator.next();
        	String dateId = bean.getDateId();
        	if(!StringUtils.isEmpty(dateId)){
        		for(SoloRoam roam:list){
        			// The swim's date id is compared with the roam id as text, so "42" matches id
        			// 42. The first match wins, and swims with no match keep their counts.
        			if(dateId.equals(String.valueOf(roam.getId()))){
        				bean.setUp(roam.getPraise());
        				bean.setDown(roam.getStep());
        				break;
        			}
        		}
        	}
           
        }
        saveRoamList(list1,activity);
        (new Handler(activity.getMainLooper())).post(new NotifyAdapterRunnable(this));
    }
}
