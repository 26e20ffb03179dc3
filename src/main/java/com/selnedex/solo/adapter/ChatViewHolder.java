/*
 * Caches a chat row's views and is stored as the row's tag, so getView can reuse them without
 * calling findViewById again.
 */
package com.selnedex.solo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChatViewHolder {
	public TextView content;
	public ImageView image;
	public boolean isMine;
	public TextView time;
	final ChatAdapter owner;

	ChatViewHolder(ChatAdapter adapter){
		owner = adapter;
		isMine = true;
	}
}
