/*
 * Backs a ListView with a private list of items, and subclasses fill in a view-holder scheme.
 * getView creates a holder and a view only for a new row, and stores the holder as the view's tag.
 * A recycled row gets its holder back from the tag and passes through onViewRecycled. bindView
 * then runs in both cases with the whole list and the position.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseItemAdapter extends BaseAdapter {
	protected LayoutInflater inflater;
	protected Context context;
	protected final List items = new LinkedList();

	public BaseItemAdapter(Context context, List items) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		// The given elements are copied into this adapter's own list, so later changes to the
		// caller's list are not seen here; a null list yields an empty adapter.
		this.items.addAll(items == null? new LinkedList():items);
	}


	protected abstract void bindView(List items, int position, Object holder);
	protected abstract View createView(View view, Object holder, int position);
    protected abstract Object createHolder();

	/**
	 * Null leaves the current items untouched; otherwise the list is cleared and refilled, with a
	 * single notifyDataSetChanged coming from addItems.
	 */
	public void setItems(List items) {
		if (items != null) {
			this.items.clear();
			addItems(items);
		}
	}

	public void addItems(List items) {
		if (items != null) {
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}

	/**
	 * Returns the live internal list, so edits made through it skip notifyDataSetChanged.
	 */
	public List getItems() {
		return items;
	}

	public Object removeItem(int location) {
		Object removedObject = this.items.remove(location);
		notifyDataSetChanged();
		return removedObject;
	}

	protected void onViewRecycled(Object holder) {}

	@Override
	public int getCount() {
		return this.items.size();
	}

	/**
	 * Positions past the end give null instead of an exception.
	 */
	public Object getItem(int position) {
		return position > this.items.size() - 1?null:this.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Object holder;
		if (convertView == null) {
			holder = createHolder();
			convertView = createView(convertView, holder, position);
			convertView.setTag(holder);
		} else {
			holder = convertView.getTag();
			onViewRecycled(holder);
		}
		bindView(this.items, position, holder);
		return convertView;
	}
}
