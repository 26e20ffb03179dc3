/*
 * Chat list adapter for the dialog screen. It passes the context, data and list view to its parent
 * and keeps a reference back to the owning activity.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.content.Context;
import android.widget.ListView;

import com.selnedex.solo.adapter.ChatListAdapter;

import java.util.List;

@SuppressWarnings("rawtypes")
class DialogListAdapter extends ChatListAdapter{
	
	final DialogListActivity activity;

	DialogListAdapter(DialogListActivity activity, Context context, List data, ListView list){
		super(context, data, list);
		this.activity = activity;
	}
}
