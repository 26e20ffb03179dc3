/*
 * Feeds a grid of ChatEmoji cells, each an ImageView reused through an EmojiViewHolder stored as
 * the cell's tag. The item count is fixed at construction from the list's size.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.ChatEmoji;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {
	private List emojis;
	private LayoutInflater inflater;
	private int count = 0;

	public EmojiAdapter(Context context, List objs) {
		inflater = LayoutInflater.from(context);
		emojis = objs;
		// The size is read once, so later changes to the list do not change getCount; a null list
		// fails here.
		count = objs.size();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return emojis.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EmojiViewHolder viewHolder = null;
		ChatEmoji emoji = (ChatEmoji) emojis.get(position);
		if (convertView == null) {
			viewHolder = new EmojiViewHolder(this);
			convertView = inflater.inflate(R.layout.emojicon_grid_item, null);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.emotion_image_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (EmojiViewHolder) convertView.getTag();
		}

		// The delete icon shows its drawable without a background, an emoji with an empty
		// character leaves a blank cell with no background, and any other emoji shows its drawable
		// and carries itself as the image's tag.
		if (emoji.getId() == R.drawable.face_del_icon) {
			convertView.setBackgroundDrawable(null);
			viewHolder.image.setImageResource(emoji.getId());
		} else if (TextUtils.isEmpty(emoji.getCharacter())) {
			convertView.setBackgroundDrawable(null);
			viewHolder.image.setImageDrawable(null);
		} else {
			viewHolder.image.setTag(emoji);
			viewHolder.image.setImageResource(emoji.getId());
		}
		return convertView;
	}
}
