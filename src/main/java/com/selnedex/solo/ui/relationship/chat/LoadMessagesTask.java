/*
 * Loads a fragment's chat messages in the background and shows them on the main thread. With no
 * saved arguments it loads a range bounded by lastDate. With saved arguments it restores the saved
 * list and appends messages newer than that list's last receive date. isRefresh decides whether
 * the result replaces the adapter's rows or is prepended to them.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.os.AsyncTask;
import android.os.Bundle;

import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;

import java.util.List;

class LoadMessagesTask extends AsyncTask<Void, Object, List>{

	final ChatFragment owner;
	final Bundle savedArgs;
	final long lastDate;
	final boolean isRefresh;

	LoadMessagesTask(ChatFragment owner, Bundle savedArgs, long lastDate, boolean isRefresh){
		this.owner = owner;
		this.savedArgs = savedArgs;
		this.lastDate = lastDate;
		this.isRefresh = isRefresh;
	}
	
	protected List loadMessages(Void... params){
		List list;
		if(savedArgs == null){
		    // When the chat was opened from the dialog list, an empty string is passed in place of
		    // the swim id.
		    list = owner.messageManager.loadRange(owner.fromList ? "" :owner.swimId, owner.targetId, lastDate);
		}
		else{
			list = (List) savedArgs.getSerializable("SAVE");
			// If nothing was saved, 0 is the cutoff, so an empty or missing saved list asks
			// loadRecent for everything after 0.
			long lastReceiveDate = 0;
			if(list != null && list.size() > 0){
				ChatMsgBean lastMsg = (ChatMsgBean) list.get(list.size() - 1);
				lastReceiveDate = lastMsg.getReceiveDate();
			}
			List newList = owner.messageManager.loadRecent(owner.fromList ? "" :owner.swimId, owner.targetId, lastReceiveDate);
			if(newList != null){
				if(list == null){
					list = newList;
				}else{
					list.addAll(newList);
				}
			}
		}
		return list;
	}
	
	protected void showMessages(List list){
		
		// A refresh hands the list to setMessages and scrolls to the last row; a paging load adds
		// the rows and stops the pull spinner.
		if(isRefresh){
			owner.messageAdapter.setMessages(list);
			owner.listView.smoothScrollToPosition(owner.listView.getCount() - 1);
		}else{
			owner.messageAdapter.prependMessages(list);
			owner.refreshListView.onRefreshComplete();
		}
		
		// A null result, or one with fewer than 20 rows, disables pulling. For example, 12 rows
		// turn the pull mode off, while 20 rows leave the mode as it was.
		if(list == null || list.size() < 20){
			owner.refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		}
	}
	
	@Override
	protected List doInBackground(Void... params) {
		return loadMessages(params);
	}
	
	@Override
	protected void onPostExecute(List result) {
		showMessages(result);
	}
}
