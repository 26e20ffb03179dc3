package com.selnedex.solo.ui.card;

import android.os.Bundle;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.ui.scene.card2.WebContentFragment;

/**
 * One card of the deck: the web page of a SoloContent.
 */
public class CardFragment extends WebContentFragment implements CardPage {

	private int position;
	private int selectedIndex;

	public static CardFragment newInstance(int position, SoloContent content) {
		CardFragment fragment = new CardFragment();
		fragment.setPosition(position);
		fragment.setContent(content);
		return fragment;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * The content goes in the arguments, where WebContentFragment reads it; call it before the
	 * card is added.
	 */
	public void setContent(SoloContent content) {
		Bundle args = new Bundle();
		args.putSerializable("WebData", content);
		setArguments(args);
	}

	@Override
	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	@Override
	public int getSelectedIndex() {
		return selectedIndex;
	}
}
