package com.selnedex.solo.ui.card;

/**
 * A page of the card deck: it keeps the deck's selected tab index and hears when it is shown.
 */
public interface CardPage {

	void setSelectedIndex(int index);

	int getSelectedIndex();

	void onPageShown();
}
