/*
 * Caches the single label text view of one list row.
 */
package com.selnedex.solo.adapter.holder;

import android.widget.TextView;

public class LabelHolder {
	public TextView label;
}
