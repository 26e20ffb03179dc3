/*
 * Shows name and value pairs as two-text rows, each item a Map read under the "name" and "value"
 * keys through a PairHolder built by createView.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.PairHolder;

import java.util.List;
import java.util.Map;

public class KeyValueAdapter extends BaseItemAdapter{

	public KeyValueAdapter(Context context, List items) {
		super(context, items);
	}	
	protected View createView(View convertView, PairHolder holder, int position) {
    	convertView = inflater.inflate(R.layout.listitem_deal_key_value, null);
    	convertView.setClickable(false);
    	holder.title = (TextView)convertView.findViewById(2131427449); 
    	holder.subtitle = (TextView)convertView.findViewById(R.id.item_subtitle); 
        return convertView;
	}
	
	@Override
	protected View createView(View convertView, Object holder, int position) {
		// The holder comes from createHolder, so the cast to PairHolder holds.
		return createView(convertView, (PairHolder)holder, position);
	}
	protected void bindView(List items, int position, PairHolder viewHolder) {
		// Both values are cast to CharSequence, so other types throw; a missing key yields null,
		// which TextView shows as empty.
		Map entity = (Map)items.get(position);
		viewHolder.title.setText((CharSequence)entity.get("name"));
		viewHolder.subtitle.setText((CharSequence)entity.get("value"));
	}   
	
	@Override
	protected void bindView(List items, int position, Object holder) {
		bindView(items, position, (PairHolder)holder);
	}
	@Override
	protected Object createHolder() {
		return newHolder();
	}

	protected PairHolder newHolder() {
		return new PairHolder();
	}
}
