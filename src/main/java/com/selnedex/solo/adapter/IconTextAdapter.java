/*
 * Single-choice list of labels. Each label can have an icon above it and has a check mark on the
 * left that shows whether its row is the selected one. The row count follows texts, and icons,
 * when given, is read at the same positions. setSelected stores the choice and redraws the list.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnedex.solo.R;

public class IconTextAdapter extends BaseAdapter {
	private String[] texts;
	private LayoutInflater inflater;
	private int[] icons;
	/**
	 * -1 means nothing is selected; a value that matches no row leaves every row unchecked.
	 */
	private int selected = -1;
	private int iconSize;

	public IconTextAdapter(Context context, int[] icons, String[] texts) {
		this.inflater = LayoutInflater.from(context);
		this.icons = icons;
		this.texts = texts;
	}

	public int getSelected() {
		return selected;
	}

	public void setSelected(int pos) {
		this.selected = pos;
		notifyDataSetChanged();
	}

	/**
	 * Returns a drawable resource id, and getItem hands it out boxed as an Integer.
	 */
	public Integer getIcon(int pos) {
		return icons[pos];
	}

	public void setIconSize(int size) {
		this.iconSize = size;
	}

	@Override
	public int getCount() {
		return texts.length;
	}

	@Override
	public Object getItem(int pos) {
		return getIcon(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		IconTextViewHolder holder;
		if (v == null) {
			v = inflater.inflate(R.layout.part_icon_text, null);
			holder = new IconTextViewHolder(this);
			holder.label = (TextView) v.findViewById(R.id.part_icon_text_label);
			v.setTag(holder);
		} else {
			holder = (IconTextViewHolder) v.getTag();
		}
		if (icons != null) {
			holder.label.setCompoundDrawablesWithIntrinsicBounds(0, icons[pos],
					0, 0);
		}
		holder.label.setText(texts[pos]);
		// Sets all four compound drawables and replaces what the call above set. The left slot
		// gets check_enable for the selected row and check_disable for the others. The top slot
		// gets the icon, or nothing when icons is null.
		holder.label.setCompoundDrawablesWithIntrinsicBounds(
				selected == pos ? R.drawable.check_enable
						: R.drawable.check_disable, icons != null ? icons[pos] : 0, 0, 0);
		return v;
	}
}
