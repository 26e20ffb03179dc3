package com.selnedex.solo.ui;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.commons.StringUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {

	public void onResume() {
		super.onResume();
		String page = getPageName();
		if (!StringUtils.isEmpty(page))
			MobclickAgent.onPageStart(page);
	}

	public void onPause() {
		super.onPause();
		String page = getPageName();
		if (!StringUtils.isEmpty(page))
			MobclickAgent.onPageEnd(page);
	}

	/** Page name for the analytics; the other names of this hook lead here. */
	protected String getPageName() {
		return getFragmentName();
	}

	protected String getFragmentName() {
		return getPageTitle();
	}

	protected String getPageTitle() {
		return getTitle();
	}

	protected String getTitle() {
		return null;
	}

	public String getShareImage() {
		return null;
	}

	public void updateOrientation() {
	}

	/** A page of a pager is shown: it takes the orientation it asks for. */
	public void onPageShown() {
		updateOrientation();
	}

	/** Lets the fragment take a back key first; true when it did. */
	public boolean onBackKey(int keyCode, KeyEvent event) {
		return false;
	}

	public String[] getStrings(int... resIds) {
		String[] texts = new String[resIds.length];
		for (int i = 0; i < resIds.length; i++)
			texts[i] = getString(resIds[i]);
		return texts;
	}

	public SoloApplication getOwner() {
		return (SoloApplication) getActivity().getApplication();
	}

	public SoloApplication getUserManager() {
		return getOwner();
	}

	public SoloApplication getSession() {
		return getOwner();
	}
}
