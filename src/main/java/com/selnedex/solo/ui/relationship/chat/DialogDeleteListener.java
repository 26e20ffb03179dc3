/*
 * Menu delete handler for the dialog list. It removes the row from the activity's adapter, loads
 * records that match the removed row's map through the chat manager, and passes them to the
 * adapter's logMessages.
 */
package com.selnedex.solo.ui.relationship.chat;

import com.ta.util.db.entity.TAHashMap;
import com.selnedex.solo.commons.menu.ItemMenu;
import com.selnedex.solo.commons.menu.ItemMenuListener;

import java.util.List;

class DialogDeleteListener implements ItemMenuListener{

	final DialogListActivity activity;

	DialogDeleteListener(DialogListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onDeleteItem(int position, ItemMenu item, int length) {
		TAHashMap map = (TAHashMap) activity.listAdapter.removeItem(position);
		List data = activity.chatManager.loadByMap(map);
		activity.listAdapter.logMessages(data);
	}
}
