package com.selnedex.solo.ui.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.selnedex.solo.R;

/**
 * Uses a checkbox for each of its grid items.
 */
public class CheckBoxAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/** contains the labels */
	private String[] items;
	/** contains the selected items */
	public boolean[] checked;

	/**
	 * Provides a new Instance of this class with its own LayoutInflater.
	 */
	public CheckBoxAdapter(Context context, String[] items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		checked = new boolean[items.length];
	}

	/**
	 * @param position
	 * @return the item on this position
	 */
	public String getItemText(int position) {
		return items[position];
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return getItemText(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckBoxHolder holder = null;
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.adapter_checkboxrow, null);
			holder = new CheckBoxHolder(this);
			holder.checkBox = (CheckBox) view.findViewById(R.id.guide_checkbox);
			view.setTag(holder);
		} else {
			holder = (CheckBoxHolder) view.getTag();
		}
		holder.checkBox.setText(items[position]);
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(checked[position]);
		holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, position));
		return view;
	}

}
