/*
 * Shows a fixed array of labels as checkbox rows and keeps each row's state in the public checked
 * array, indexed by position, for callers to read. getView reuses rows through a tagged
 * CheckBoxHolder. It then binds a new CheckChangeListener to the row's current position, so each
 * toggle writes to the right slot.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.selnedex.solo.R;

public class CheckBoxListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private String[] items;
	/**
	 * One flag per label, all false at first; CheckChangeListener writes it on each toggle.
	 */
	public boolean[] checked;
	private CheckBoxHolder holder;
	
	public CheckBoxListAdapter(Context context,String[] items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		checked = new boolean[items.length];
	}

	public String getLabel(int position) {
		return items[position];
	}

	@Override
    public int getCount() {
		return items.length;
	}

	@Override
    public Object getItem(int position) {
		return getLabel(position);
	}

	@Override
    public long getItemId(int position) {
		// Row ids are simply positions.
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup viewgroup) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_checkbox, null);
			holder = new CheckBoxHolder(this);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.item_check);
			convertView.setTag(holder);
		} else {
			holder = (CheckBoxHolder) convertView.getTag();
		}
		// detach the recycled row's listener so it does not write to its old position
		holder.checkBox.setOnCheckedChangeListener(null);
		// Restored from checked while no listener is attached, so this call writes nothing back.
		holder.checkBox.setChecked(checked[position]);
		holder.checkBox.setText(items[position]);
		// The new listener is tied to this position, replacing whatever position the recycled row
		// held.
		holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this,position));
		return convertView;
	}
}
