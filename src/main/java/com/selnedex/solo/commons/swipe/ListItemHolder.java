package com.selnedex.solo.commons.swipe;

import android.view.View;

/**
 * A row that was swiped open: its view and its adapter position.
 */
public class ListItemHolder {

	public final View view;
	public final int position;

	public ListItemHolder(View view, int position) {
		this.view = view;
		this.position = position;
	}
}
