/*
 * Opens the chat detail screen when a dialog row is tapped. It copies the row's ids, name and
 * image urls into the launch bundle and clears the row's unread badge, then starts the activity
 * for a result with request code 50.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ta.util.db.entity.TAHashMap;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.ActivityNavigator;

class DialogItemClickListener implements AdapterView.OnItemClickListener{

	final DialogListActivity activity;
	
	DialogItemClickListener(DialogListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The adapter index is the list position minus one, so tapping position 3 reads adapter
		// item 2.
		TAHashMap map = (TAHashMap) activity.listAdapter.getItem(position - 1);
		String dialogId = (String) map.get("eventId");
		String talkerId = (String) map.get("nameId");
		Bundle b = new Bundle();
		b.putString("swimId", dialogId);
		b.putBoolean("isFromList", true);
		b.putString("targetId", talkerId);
		b.putString("name", (String) map.get("name"));
		b.putString("url", (String) map.get("urlImg"));
		b.putString("tagetHead", (String) map.get("urlHead"));
		activity.chatManager.exists(talkerId, UserBean.getUserAccount(activity.getUserStore().getCurrentUser()));
		// The count is stored as a string, the same format LoadDialogListTask writes. Setting it
		// to 0 keeps the map in step with the badge that is hidden next.
		map.put("count", 0+"");
		activity.listAdapter.hideBadge(activity.listView, position);
		ActivityNavigator.startForResult(null, activity, ChatDetailActivity.class, 50, b,
				null);					
	}

}
