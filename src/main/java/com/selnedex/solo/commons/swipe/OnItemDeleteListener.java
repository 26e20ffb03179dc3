package com.selnedex.solo.commons.swipe;

/**
 * Told when the delete button of a swiped row is tapped; resId is the button's image.
 */
public interface OnItemDeleteListener {

	void onDeleteItem(int position, ListItemHolder holder, int resId);
}
