/*
 * Caches the title and subtitle text views of one list row.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.TextView;

public class PairHolder {
	public TextView title;
	public TextView subtitle;
}
