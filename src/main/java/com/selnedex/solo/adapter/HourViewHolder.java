/*
 * Caches an hour row's label and log container and is stored as the row's tag, so getView can
 * reuse them.
 */
package com.selnedex.solo.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class HourViewHolder {
	TextView timeText;
	LinearLayout logContainer;
	
	final HourLogAdapter adapter;
	
	HourViewHolder(HourLogAdapter adapter){
		this.adapter = adapter;
	}
}
