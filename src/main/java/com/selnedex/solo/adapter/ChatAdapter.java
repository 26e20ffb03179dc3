/*
 * Shows a chat conversation in a list, using one of two row layouts depending on whether a message
 * is the user's own. The adapter holds a list of ChatMsgBean that callers can append to, prepend
 * to or replace, and each of those calls refreshes the list. While binding a row, getView compares
 * the message's receive time with the previous message's to decide whether to show a timestamp.
 * For messages from the other side it shows an error icon, and a tap on that icon goes through
 * ChatDeleteListener to the onMessageClick hook.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.EmojiManager;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseAdapter {

	/**
	 * Never null after the constructor or setMessages run. A list passed in is kept as is, not
	 * copied, so the caller and the adapter share the same list object.
	 */
	private List messages;
	private LayoutInflater inflater;
	private Context context;

	public ChatAdapter(Context context, List messages) {
		this.messages = messages != null ? messages : new ArrayList();
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public ChatMsgBean getMessage(int pos) {
		return (ChatMsgBean) messages.get(pos);
	}
	
	public List getMessages(){
		return messages;
	}

	public void addMessage(ChatMsgBean message) {
		if (message != null) {
			messages.add(message);
			notifyDataSetChanged();
		}
	}

	public void addMessages(List messages) {
		if (messages != null && messages.size() != 0) {
			this.messages.addAll(messages);
			notifyDataSetChanged();
		}
	}

	/**
	 * Returns the receive time of the first message in the list, or 0 when the list is empty.
	 */
	public long getFirstTime() {
		return messages == null || messages.size() == 0 ? 0L
				: ((ChatMsgBean) messages.get(0)).getReceiveDate();
	}

	/**
	 * Returns the previous message's receive time. Position 0 returns 0, so the first row always
	 * gets a timestamp.
	 */
	public long getTimeAt(int position) {
		return position == 0 ? 0L : getMessage(position - 1).getReceiveDate();
	}

	/**
	 * Empty hook that ChatDeleteListener calls when an icon is tapped; subclasses override it to
	 * react.
	 */
	protected void onMessageClick(ChatMsgBean message) {
	}

	/**
	 * Inserts the whole batch at the head of the list and keeps its order.
	 */
	public void prependMessages(List messages) {
		if (messages != null) {
			this.messages.addAll(0, messages);
			notifyDataSetChanged();
		}
	}

	public void setMessages(List messages) {
		this.messages = messages == null ? new ArrayList() : messages;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int pos) {
		return getMessage(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	/**
	 * Returns type 0 for own messages and 1 otherwise. Because getViewTypeCount returns 2, a
	 * recycled view always comes from the same layout, so the cached holder matches it.
	 */
	@Override
	public int getItemViewType(int pos) {
		return ((ChatMsgBean) messages.get(pos)).getMsgType() ? 0 : 1;
	}

	public View getView(int pos, View v, ViewGroup parent) {
		ChatMsgBean msg = (ChatMsgBean) messages.get(pos);
		boolean isMine = msg.getMsgType();
		ChatViewHolder holder;
		if (v == null) {
			holder = new ChatViewHolder(this);
			if (isMine) {
				v = inflater.inflate(R.layout.item_msg_t, null);
			} else {
				v = inflater.inflate(R.layout.item_msg_f, null);
				// Only the other-side layout has this image. For own messages holder.image stays
				// null, and the code below never touches it.
				holder.image = ((ImageView) v
						.findViewById(R.id.item_msg_image));
			}
			holder.time = ((TextView) v.findViewById(R.id.item_msg_time));
			holder.content = ((TextView) v.findViewById(R.id.item_msg_content));
			holder.isMine = isMine;
			v.setTag(holder);
		} else {
			holder = (ChatViewHolder) v.getTag();
		}
		long pretime = getTimeAt(pos);
		long curtime = msg.getReceiveDate();
		holder.time.setText(DateUtil.formatTime(curtime));
		// Example: previous message at t and current at t+120000 ms gives 120000, which is not
		// above 180000, so the time is hidden. Here 0 is View.VISIBLE and 8 is View.GONE.
		if (curtime - pretime > 180000L) { // 与上一条间隔超过3分钟才显示时间
			holder.time.setVisibility(0);
		} else {
			holder.time.setVisibility(8);
		}
		boolean isError = false;
		if (!isMine) {
			// A value of -1 from getIsUpload marks a failed upload, and only then is the icon made
			// visible.
			if (msg.getIsUpload() == -1) {
				isError = true;
			}
			holder.image.setVisibility(isError ? 0 : 8);
			// A new listener is made on each bind, so a click reports the message now shown in
			// this row, not the one the recycled view first held.
			holder.image.setOnClickListener(new ChatDeleteListener(this, msg));
		}
		SpannableString sp;
		// The raw text is turned into a SpannableString by EmojiManager before it is set on the
		// view.
		sp = EmojiManager.getInstance().toSpannable(context, msg.getText());
		holder.content.setText(sp);
		return v;

	}

	public int getViewTypeCount() {
		return 2;
	}
}
