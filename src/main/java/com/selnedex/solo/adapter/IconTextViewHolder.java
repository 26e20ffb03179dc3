/*
 * Caches the label of an icon-text row and is stored as the row's tag for reuse.
 */
package com.selnedex.solo.adapter;

import android.widget.TextView;

class IconTextViewHolder {
	TextView label;
	final IconTextAdapter owner;
	
	IconTextViewHolder(IconTextAdapter adapter){
		owner = adapter;
	}
}
