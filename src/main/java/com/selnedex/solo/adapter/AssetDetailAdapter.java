/*
 * Lists a header row showing a total, followed by one row per AssetDetail with its description and
 * a signed point change. getCount adds one for the header, so list position p shows item p-1. The
 * overrides at the end cast the generic holder to DetailHolder and forward to createRowView and
 * bindRow. updateItems replaces the total and the item list together.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnedex.db.model.AssetDetail;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.DetailHolder;

import java.util.LinkedList;
import java.util.List;

public class AssetDetailAdapter extends BaseItemAdapter {
	/**
	 * Number shown in the header row; replaced on each updateItems call.
	 */
	private int total;

	public AssetDetailAdapter(Context context,List items, int total) {
		super(context,items);
		this.total = total;
	}

	protected View createRowView(View convertView, DetailHolder result,
			int rowType) {
		View rowView = null;
		// createView passes the list position here, so only position 0 gets the header layout.
		// Every later position gets the detail layout, made non-clickable.
		if (rowType == 0)
			rowView = inflater.inflate(R.layout.item_asset, null);
		else {
			rowView = inflater.inflate(R.layout.item_asset_detail, null);
			rowView.setClickable(false);
		}
		result.title = (TextView) rowView.findViewById(R.id.item_fix_text1);
		result.subtitle = (TextView) rowView.findViewById(R.id.item_label);
		return rowView;
	}

	protected void bindRow(List items, int position, DetailHolder rowHolder) {
		if (position == 0) {
			// The header sets only its subtitle to the total; its title view is left as inflated.
			rowHolder.subtitle.setText(total+"");
		} else {
			// Minus one because the header takes position 0. This reads this.items, not the items
			// parameter.
			AssetDetail detail = (AssetDetail) this.items.get(position - 1);
			int assetPoint = detail.getAssetPoint();
			rowHolder.title.setText(detail
					.getDesc());
			// Examples: 5 gives "+5", -3 gives "-3", and 0 gives "+0".
			rowHolder.subtitle
					.setText((assetPoint >= 0) ? "+"
							+ assetPoint : "-"
							+ Math.abs(assetPoint));
			// Only positive points are green, so a zero change is shown as "+0" in red.
			rowHolder.subtitle.setTextColor(context.getResources()
					.getColor(
							(assetPoint > 0) ? R.color.green_btn
									: R.color.red_color_btn));
		}
		
	}

	public int getCount() {
		// One extra row for the header, so an empty list still shows one row.
		return items.size() + 1;
	}

	public int getItemViewType(int position) {
		return (position == 0) ? 0 : 1;
	}

	public int getViewTypeCount() {
		return 2;
	}

	protected DetailHolder createDetailHolder() {
		return new DetailHolder();
	}

	public void updateItems(List items, int total) {
		this.total = total;
		// A null list is treated as empty, which clears every detail row.
		if (items == null)
			items = new LinkedList();
		this.items.clear();;
		addItems(items);
	}

	@Override
    protected View createView(View view, Object holder, int position) {
		return createRowView(view, (DetailHolder) holder,position);
	}

	@Override
    protected void bindView(List items, int position, Object holder) {
		bindRow(items,position, (DetailHolder) holder);
	}

	@Override
    protected Object createHolder() {
		return createDetailHolder();
	}

}
