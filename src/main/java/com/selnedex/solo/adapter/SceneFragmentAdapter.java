/*
 * Drives a ViewPager of card fragments and keeps a parallel list of SoloContent, where fragment i
 * shows item i. An AddSceneFragment page may follow the last card. The adapter registers itself as
 * the pager's page change listener. On each page switch it carries the selected tab index from the
 * old page to the new one, tells the new page it is shown, and passes the new page's content to
 * the onContentChanged hook. Every notifyDataSetChanged rebuilds the pages, because
 * getItemPosition returns POSITION_NONE.
 */
package com.selnedex.solo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.ui.card.CardPage;
import com.selnedex.solo.ui.card.FirstCardFragment;
import com.selnedex.solo.ui.scene.card2.AddSceneFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SceneFragmentAdapter extends FragmentStatePagerAdapter implements
		ViewPager.OnPageChangeListener {

	/**
	 * List of SoloContent items. It can be shorter than fragments, since the editor page has no
	 * item.
	 */
	private List items;
	/**
	 * Every entry must implement CardPage, because getItem, instantiateItem and onPageSelected all
	 * cast to it.
	 */
	private final LinkedList fragments;
	// 选择的Tab index
	private int selectedIndex;
	/**
	 * Position of the page shown before the latest onPageSelected call; it starts at 0.
	 */
	private int currentPosition = 0;
	private ViewPager pager;


	public SceneFragmentAdapter(FragmentManager fm, List items,
			final LinkedList fragments,ViewPager pager) {
		super(fm);
		this.items = (items == null ? new ArrayList() : items);
		this.fragments = fragments == null ? new LinkedList() : fragments;
		this.pager = pager;
		pager.setOnPageChangeListener(this);
	}

	/**
	 * 移除上次显示的编辑框
	 */
	public void removeLastEditor() {
		// Removes only an editor page at the end. It does not call notifyDataSetChanged, so the
		// pager shows the change on the next notify.
		int size = fragments.size();
		if (size > 0) {
			Fragment f = (Fragment) fragments.get(size - 1);
			if (f instanceof AddSceneFragment) {
				fragments.remove(f);
			}
		}
	}

	/**
	 * Empty hook that receives the tab index, the new page's content (null for the editor page)
	 * and the previous position.
	 */
	protected void onContentChanged(int position, SoloContent data,
			int currentPosition) {
	}

	public void addPage(LinkedList fragments, List data) {
		items.addAll(data);
		if (this.fragments != null) {
			for (Fragment  fragment : (LinkedList<Fragment>)fragments) {
				this.fragments.add(fragment);
			}
			notifyDataSetChanged();
		}
	}

	public boolean isNearEnd(int position) {
		// True only when exactly five pages remain. Example: with 20 pages, position 15 gives true
		// and position 16 gives false.
		return getCount() - position == 5;
	}

	public SoloContent getContent(int position) {
		// A position past the end, such as the editor page, returns null instead of throwing.
		if (position > items.size() - 1) {
			return null;
		}
		return (SoloContent)items.get(position);
	}

	public void addEditorFragment() {
		// Appends an editor only when the last page is not one already, so repeated calls add at
		// most one editor at the end.
		int size = fragments.size();
		if (size > 0) {
			Fragment f = (Fragment) fragments.get(size - 1);
			if (!(f instanceof AddSceneFragment)) {
				fragments.add(new AddSceneFragment());
				notifyDataSetChanged();
			}
		} else if (size == 0) {
			fragments.add(new AddSceneFragment());
			notifyDataSetChanged();
		}
	}

	public int getItemCount() {
		return items.size();
	}

	public SoloContent getLastContent() {
		int itemCount = getItemCount();
		// Needs at least one item; with none, get(-1) throws IndexOutOfBoundsException.
		return (SoloContent)items.get(itemCount - 1);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		System.out.println("position Destory" + position);
		super.destroyItem(container, position, object);
	}

	public List getContents() {
		return items;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		final Fragment fragment = (Fragment) fragments.get(position);
		((CardPage)fragment).setSelectedIndex(selectedIndex);
		return fragment;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager discard and recreate every page on notifyDataSetChanged,
		// so added or removed fragments appear.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// FragmentStatePagerAdapter can restore a saved fragment here without calling getItem, so
		// the tab index is applied again to the fragment that is actually used.
		final Fragment fragment = (Fragment) super.instantiateItem(container,
				position);
		((CardPage)fragment).setSelectedIndex(selectedIndex);
		return fragment;// 获取到Fragment真正的实例
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Every page must implement CardPage. The tab index is first taken from the page being
		// left, then getItem pushes it into the new page, and the line below reads it back.
		if (currentPosition < fragments.size()) {
			selectedIndex = ((CardPage) fragments.get(currentPosition)).getSelectedIndex();
		}
		Fragment fragment = getItem(position);
		if (fragment instanceof FirstCardFragment) {
			// onFirstPageSelected runs only when the page at position 0 is a FirstCardFragment.
			if (position == 0) {
				((FirstCardFragment) fragment).onFirstPageSelected();
			}
		} else if (fragment instanceof AddSceneFragment) {
		}
		CardPage soloFragment = (CardPage) fragment;
		selectedIndex = soloFragment.getSelectedIndex();
		soloFragment.onPageShown();
		// currentPosition still holds the old page at this point, so the hook receives the
		// previous position before it is updated.
		onContentChanged(selectedIndex, getContent(position),
				currentPosition);
		currentPosition = position;
	}
}
