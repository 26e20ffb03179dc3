/*
 * Base for the app's activities: on create it sets the title and back arrow from overridable
 * hooks, on resume it makes itself the application's current activity and reports page start and
 * resume to the analytics agent, and on pause it reports the matching end. Several hooks are
 * aliases chained into one another, so a subclass may override any name in a chain and the chain's
 * first method still reaches it. The home arrow goes back by finishing with resultCode as the
 * result.
 */
package com.selnedex.solo.ui;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.ta.util.netstate.TANetWorkUtil;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.commons.StringUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends FragmentActivity {
	protected int resultCode;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screens whose title flag is off set their title later through the setters.
		setTitle(isTitleVisible() ? getTitleText() : null);
		// getActionBar returns null for a window without an action bar, so the back arrow is set
		// only when there is one.
		ActionBar bar = getActionBar();
		if (bar != null)
			bar.setDisplayHomeAsUpEnabled(isHomeEnabled());
	}

	protected void onResume() {
		super.onResume();
		// Setting this on every resume keeps the application pointing at the activity that came to
		// the front last.
		getApp().setCurrentActivity(this);
		String page = getPageName();
		// onPause runs the same emptiness test on the same name, so page starts and ends stay
		// paired as long as the name doesn't change in between.
		if (!StringUtils.isEmpty(page))
			MobclickAgent.onPageStart(page);
		MobclickAgent.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		String page = getPageName();
		if (!StringUtils.isEmpty(page))
			MobclickAgent.onPageEnd(page);
		MobclickAgent.onPause(this);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			goBack();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** Page name for the analytics; the other names of this hook all lead here. */
	protected String getPageName() {
		return getPageTitle();
	}

	protected String getPageTitle() {
		return getPageTag();
	}

	protected String getPageTag() {
		return getTitleText();
	}

	/** Text of the title bar. */
	protected String getTitleText() {
		return null;
	}

	/** Whether the title bar shows getTitleText(); the other names of this flag all lead here. */
	protected boolean isTitleVisible() {
		// All six flags must be true for the title to show; each returns true here, so overriding
		// any one to false hides it, while LoadingActivity overrides this method itself.
		return isShowTitleBar() && isTitleBarShown() && isTitleBarEnabled() && isTitleEnabled()
				&& hasTitleBar() && isActionBarShown();
	}

	protected boolean isShowTitleBar() {
		return true;
	}

	protected boolean isTitleBarShown() {
		return true;
	}

	protected boolean isTitleBarEnabled() {
		return true;
	}

	protected boolean isTitleEnabled() {
		return true;
	}

	protected boolean hasTitleBar() {
		return true;
	}

	protected boolean isActionBarShown() {
		return true;
	}

	/** Whether the title bar offers the back arrow. */
	protected boolean isHomeEnabled() {
		return isBackEnabled();
	}

	protected boolean isBackEnabled() {
		return true;
	}

	protected boolean isSwipeBackEnabled() {
		return true;
	}

	protected boolean isStatusBarTinted() {
		return true;
	}

	protected boolean showsDefaultMenu() {
		return false;
	}

	protected void goBack() {
		closeWithResult();
	}

	/**
	 * resultCode is 0 unless a subclass sets it, and 0 is Activity.RESULT_CANCELED.
	 */
	protected void closeWithResult() {
		setResult(resultCode);
		finish();
	}

	/**
	 * Unlike closeWithResult, this finishes without setting any result.
	 */
	public void closePage() {
		finish();
	}

	public void onNetworkConnected(TANetWorkUtil.netType type) {
	}

	/** Title from a string resource; 0 clears it. */
	public void setTitleText(int resId) {
		// An id of 0 clears the title instead of looking up a resource; the four setters below
		// only forward here.
		setTitle(resId == 0 ? null : getText(resId));
	}

	public void setTitleRes(int resId) {
		setTitleText(resId);
	}

	public void setTitleResource(int resId) {
		setTitleText(resId);
	}

	public void setBarTitle(int resId) {
		setTitleText(resId);
	}

	public void setHeaderTitle(int resId) {
		setTitleText(resId);
	}

	/**
	 * The cast needs SoloApplication to be the manifest's application class; the three getters
	 * below return this same object.
	 */
	public SoloApplication getApp() {
		return (SoloApplication) getApplication();
	}

	public SoloApplication getUserInfo() {
		return getApp();
	}

	public SoloApplication getUserManager() {
		return getApp();
	}

	public SoloApplication getUserStore() {
		return getApp();
	}
}
