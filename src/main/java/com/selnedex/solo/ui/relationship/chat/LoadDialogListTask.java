/*
 * Loads the account's dialog rows on a background thread and adds each row's unread count for the
 * current user. The list then goes to the activity's adapter on the main thread.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.os.AsyncTask;

import com.ta.util.db.entity.TAHashMap;
import com.selnedex.solo.bean.UserBean;

import java.util.List;

class LoadDialogListTask extends AsyncTask<Void, Object, List> {
	
	final DialogListActivity activity;

	LoadDialogListTask(DialogListActivity activity){
		this.activity = activity;
	}
	
	protected List loadDialogs(Void... params){
		List list = null;
		try {
			list = activity.chatManager.loadByAccount(activity.dataId);
			if(list != null){
				for(Object obj : list){
					TAHashMap map = (TAHashMap) obj;
					String talkerId = (String)map.get("nameId");
					String userId = UserBean.getUserAccount(activity.getApp().getCurrentUser());
					int count = activity.chatManager.countUnread(talkerId, userId);
					// The unread count is stored as a decimal string, so 3 becomes "3".
					map.put("count", count+"");
				}
			}
		} catch (Exception e) {
			// Any exception, even one partway through the counting loop, throws away the whole
			// list. The adapter then receives null instead of rows with only some counts filled.
			e.printStackTrace();
			list = null;
		}
		return list;
	}
	
	protected void showDialogs(List list){
		activity.listAdapter.setItems(list);
	}
	
	@Override
	protected List doInBackground(Void... params) {
		return loadDialogs(params);
	}
	
	@Override
	protected void onPostExecute(List result) {
		showDialogs(result);
	}
}
