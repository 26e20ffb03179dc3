/*
 * Loads swims from TimeActivity's data loader off the UI thread and asks that loader to fetch roam
 * records for the swims' date ids. The list is then handed to the activity's adapter from
 * onPostExecute on the UI thread. With no signed-in user, nothing is loaded or fetched and the
 * adapter receives null.
 */
package com.selnedex.solo.ui.relationship.time;

import android.os.AsyncTask;

import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.commons.StringUtils;

import java.util.ArrayList;
import java.util.List;

class LoadSwimsTask extends AsyncTask<Void,Void,List<SwimBean>> {
    final TimeActivity activity;
    
    LoadSwimsTask(TimeActivity timeactivity) {
        super();
        activity = timeactivity;
    }
    
    protected List<SwimBean> loadSwims(Void... avoid) {
        List<SwimBean> list;
        if(activity.getApp().getCurrentUser() == null)
        {
            list = null;
        } else
        {
            List<SwimBean> swims = activity.dataLoader.loadSwims();
            ArrayList<String> roamIds = new ArrayList<String>();
            // Swims with an empty date id are skipped, so fetchRoams can receive an empty list.
            if(swims!=null)
            {
	            for(SwimBean swim : swims)
	            {
	                String dateId = swim.getDateId();
	                if(!StringUtils.isEmpty(dateId))
	                    roamIds.add(dateId);
	            }
            }
            
            activity.dataLoader.fetchRoams(roamIds);
            list = swims;
        }
        return list;
    }
    
    protected void showSwims(List<SwimBean> list) {
        // Runs from onPostExecute on the UI thread; the list may be null.
        activity.swimAdapter.setItems(list);
    }
    
    @Override
    protected List<SwimBean> doInBackground(Void... params) {
        return loadSwims(params);
    }
    
    @Override
    protected void onPostExecute(List<SwimBean> result) {
        showSwims(result);
    }
}
