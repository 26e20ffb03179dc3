/*
 * Shows rows of an icon and a title, pairing items.get(i) with icons[i]. The overrides cast the
 * generic holder to IconTextHolder and forward to createRowView and bindRow.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.IconTextHolder;

import java.util.List;

public class IconListAdapter extends BaseItemAdapter {

    /**
     * Drawable resource ids parallel to items. The array needs at least as many entries as items,
     * or bindRow throws ArrayIndexOutOfBoundsException.
     */
    private int[] icons;
	public IconListAdapter(Context context, List items,int[] icons) {
		super(context, items);
		this.icons = icons;
	}

	protected View createRowView(View row, IconTextHolder holder, int position) {
		// Always inflates a new layout; the row passed in is not reused.
		row = inflater.inflate(R.layout.item_icon_title, null);
		holder.title = (TextView) row.findViewById(R.id.item_fix_text1);
		holder.icon = (ImageView) row.findViewById(R.id.item_lick_icon);
		return row;
	}
	
    protected void bindRow(List items, int index, IconTextHolder holder) {
        // Every item must be a String, or this cast throws.
        String title = (String)items.get(index);
        int icon = icons[index];
        holder.title.setText(title);
        holder.icon.setImageResource(icon);
    }

	@Override
    protected View createView(View view, Object holder, int position) {
		return createRowView(view, (IconTextHolder)holder, position);
	}

	@Override
    protected void bindView(List items, int index, Object holder) {
		bindRow(items, index, (IconTextHolder)holder);
	}

	@Override
    protected Object createHolder() {
		return createIconHolder();
	}
	
	protected IconTextHolder createIconHolder() {
		return new IconTextHolder();
	}
}
