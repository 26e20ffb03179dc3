package com.selnedex.solo.commons.menu;

/**
 * Told when the button of a swiped row is tapped; index is the button's index in the row.
 */
public interface ItemMenuListener {

	void onDeleteItem(int position, ItemMenu menu, int index);
}
