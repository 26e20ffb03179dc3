/*
 * Backs a single-choice grid in which each cell shows a label, an optional top drawable and a
 * checked or unchecked mark. setSelected records one position and redraws; getView then colours
 * that cell's label and swaps its mark, so at most one cell looks selected. ConstellationFragment
 * builds it with null icons, so only labels and marks appear there.
 */
package com.selnedex.solo.ui.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;

/**
 * Uses images and text for its grid items.
 */
public class ImageTextAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	/** contains images of labels */
	private int[] icons;
	/** contains label strings */
	private String[] labels;
	/** variable for the selected icon */
	private int selected = -1;

	/**
	 * Provides a new Instance of this class with its own LayoutInflater.
	 */
	public ImageTextAdapter(Context context, int[] icons, String[] labels) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.icons = icons;
		this.labels = labels;
	}

	/**
	 * Any position is accepted; -1, the starting value, matches no cell, so nothing is
	 * highlighted.
	 */
	public void setSelected(int position) {
		selected = position;
		this.notifyDataSetChanged();

	}

	/**
	 * @param position
	 * @return the icon on this position
	 */
	public Integer getIcon(int position) {
		// Requires non-null icons; getItem goes through this method as well.
		return icons[position];
	}

	@Override
	public int getCount() {
		// The count follows labels, so icons, when given, needs at least as many entries.
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return getIcon(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageTextHolder holder = null;
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.adapter_iconrow, null);
			holder = new ImageTextHolder(this);
			holder.label = (TextView) view.findViewById(R.id.adapter_icon_desc);
			holder.icon = (ImageView) view.findViewById(R.id.adapter_icon_image);
			view.setTag(holder);
		} else {
			holder = (ImageTextHolder) view.getTag();
		}
		// Skipped when icons is null, in which case no top drawable is set on the label.
		if (icons != null) {
			holder.label.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
		}
		holder.label.setText(labels[position]);
		// Colour and mark are both set on every bind, so recycled views never keep a stale
		// selection.
		holder.label.setTextColor(context.getResources().getColor(selected == position ? R.color.adapter_icon_desc_selected : R.color.adapter_icon_desc));
		holder.icon.setImageResource(selected == position ? R.drawable.guide_cp_checked : R.drawable.guide_cp_unchecked);
		return view;
	}

}
