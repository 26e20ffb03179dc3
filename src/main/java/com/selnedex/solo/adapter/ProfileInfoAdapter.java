/*
 * Binds profile rows held as maps with "name" and "value" entries. A row with an empty name is its
 * own view type with its own layout. getItemViewType and getViewTypeCount stop ListView from
 * handing a recycled view of one kind to a row of the other, which createView relies on because it
 * picks the layout only for a new view. Position 0 uses value as an image address and this adapter
 * as the avatar's click listener, while the other rows show value as text.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.adapter.holder.ProfileHolder;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.customview.CircleImageView;

import java.util.List;
import java.util.Map;

/**
 * Shows name/value rows of a profile; the first row shows the avatar.
 */
public abstract class ProfileInfoAdapter extends BaseItemAdapter implements
		View.OnClickListener {

	int imageSize ;
	private ImageLoader imageLoader;
	private ListView listView;


	public ProfileInfoAdapter(Context context, List list, ListView listView) {
		super(context, list);
		this.listView = listView;
		imageSize = context.getResources().getDimensionPixelOffset(2131099704);
		imageLoader = new ImageLoader(context);
	}

	protected View createView(View view, ProfileHolder holder, int position) {
		if (StringUtils.isEmpty(getItemName(position))) {
			view = inflater.inflate(2130903196, null);
		} else {
			view = inflater.inflate(2130903208, null);
		}
		holder.name = (TextView) view.findViewById(2131427449);
		holder.time = (TextView) view.findViewById(2131427684);
		holder.image = (ImageView) view.findViewById(2131427685);
		holder.avatar = (CircleImageView) view.findViewById(2131427686);
		return view;
	}

	protected void bindView(List items, int position, ProfileHolder holder) {
		Map map = (Map)items.get(position);
		String name = (String)map.get("name");
		holder.name.setText(name);
		String value = (String)map.get("value");
		// The image's parent is the row container, whose click state and background change with
		// the kind of row.
		View view = (View) holder.image.getParent();
		// With an empty name the image is removed from layout and the container is clickable and
		// transparent. With the name "性别" the image is hidden but still takes space and the
		// container is clickable. Any other name shows the image and leaves the container not
		// clickable.
		if (StringUtils.isEmpty(name)) {
			holder.image.setVisibility(View.GONE);
			view.setClickable(true);
			view.setBackgroundResource(android.R.color.transparent);
		} else if (name.equals("性别")) {
			holder.image.setVisibility(View.INVISIBLE);
			view.setClickable(true);
			view.setBackgroundResource(2131034141);
		} else {
			holder.image.setVisibility(View.VISIBLE);
			view.setClickable(false);
			view.setBackgroundResource(2130838012);
		}

		// Only position 0 hides the text and loads the avatar; every later row shows value in the
		// time view.
		if (position == 0) {
			holder.time.setVisibility(View.GONE);
			imageLoader.loadImage(holder.avatar, value,imageSize);
			holder.avatar.setOnClickListener(this);
		} else {
			holder.time.setVisibility(View.VISIBLE);
			holder.time.setText(value);
		}
	}

	@Override
	protected Object createHolder() {
		return newHolder();
	}

	@Override
	protected void bindView(List items, int position, Object holder) {
		bindView(items, position, (ProfileHolder) holder);
	}

	@Override
	protected View createView(View view, Object holder, int position) {
		return createView(view, (ProfileHolder) holder, position);
	}

	public String getItemName(int position) {
		return (String)((Map)items.get(position)).get("name");
	}

	/**
	 * getChildAt(0) is the first visible child, so this reaches the position-0 row only while that
	 * row is at the top of the screen. A null list view or an empty list ends in the caught
	 * NullPointerException, and the method returns null.
	 */
	public CircleImageView getAvatarView() {
		CircleImageView view = null;
		try {
			view = (CircleImageView) this.listView.getChildAt(0).findViewById(2131427686);
		} catch (NullPointerException ex) {
			ex.printStackTrace();
			return null;
		}
		return view;
	}

	/**
	 * Clears the avatar's bitmap when the avatar can be found, then clears the image loader.
	 */
	public void release() {
		CircleImageView view = getAvatarView();
		if (view != null)
			view.clearBitmap();
		imageLoader.clear();
	}

	protected ProfileHolder newHolder() {
		return new ProfileHolder();
	}

	@Override
	public int getItemViewType(int position) {
		return (StringUtils.isEmpty(getItemName(position))) ? 1 : 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
}
