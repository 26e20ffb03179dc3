package com.selnedex.solo.commons.menu;

/**
 * The button a swiped row uncovers: its label and its colour.
 */
public class ItemMenu {

	public final String title;
	public final int color;

	public ItemMenu(String title, int color) {
		this.title = title;
		this.color = color;
	}
}
