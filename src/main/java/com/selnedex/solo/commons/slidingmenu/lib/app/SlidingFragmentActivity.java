package com.selnedex.solo.commons.slidingmenu.lib.app;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.commons.slidingmenu.lib.SlidingMenu;
import com.selnedex.solo.commons.slidingmenu.lib.OnSlideEndListener;
import com.selnedex.solo.ui.BaseActivity;

/**
 * An activity whose content view lies over a sliding menu. Its layout goes in the content, the
 * menu's layout is set with setBehindContentView(int).
 */
public abstract class SlidingFragmentActivity extends BaseActivity {

	private SlidingMenu slidingMenu;
	private boolean slidingActionBar;

	/** Hides or shows the activity's title bar. */
	public class Bar {
		public void hide() {
			ActionBar bar = getActionBar();
			if (bar != null) {
				bar.hide();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setOnClosedListener(new OnSlideEndListener() {
			@Override
			public void onSlideEnd() {
				SlidingFragmentActivity.this.onMenuClosed();
			}
		});
		super.setContentView(slidingMenu);
	}

	@Override
	public void setContentView(int layoutResID) {
		slidingMenu.getContent().removeAllViews();
		getLayoutInflater().inflate(layoutResID, slidingMenu.getContent(), true);
	}

	@Override
	public void setContentView(View view) {
		slidingMenu.getContent().removeAllViews();
		slidingMenu.getContent().addView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		slidingMenu.getContent().removeAllViews();
		slidingMenu.getContent().addView(view, params);
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResumed();
	}

	/** The sliding menu. */
	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	/** Sets the menu's layout. */
	public void setBehindContentView(int layoutResID) {
		slidingMenu.getMenu().removeAllViews();
		getLayoutInflater().inflate(layoutResID, slidingMenu.getMenu(), true);
	}

	/** Whether the title bar slides aside with the content (set before onPostCreate). */
	public void setSlidingActionBarEnabled(boolean enabled) {
		slidingActionBar = enabled;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (!slidingActionBar) {
			return;
		}
		ViewGroup decor = (ViewGroup) getWindow().getDecorView();
		ViewGroup content = (ViewGroup) slidingMenu.getParent();
		content.removeView(slidingMenu);
		ViewGroup above = slidingMenu.getContent();
		while (above.getChildCount() > 0) {
			View view = above.getChildAt(0);
			above.removeViewAt(0);
			content.addView(view);
		}
		View root = decor.getChildAt(0);
		decor.removeView(root);
		above.addView(root);
		decor.addView(slidingMenu);
	}

	/** Toggles between menu and content. */
	public void toggle() {
		slidingMenu.toggle();
	}

	public Bar getTitleBar() {
		return new Bar();
	}

	/** Makes the activity the application's current one (null: none). */
	public void setCurrentActivity(Activity activity) {
		getApp().setCurrentActivity(activity);
	}

	@Override
	protected String getPageName() {
		return getAnalyticsPageName();
	}

	@Override
	protected boolean isHomeEnabled() {
		return isBackArrowShown();
	}

	/** Page name for the analytics. */
	protected abstract String getAnalyticsPageName();

	/** Whether the title bar offers the back arrow. */
	protected boolean isBackArrowShown() {
		return true;
	}

	/** Called each time the activity resumes. */
	protected void onResumed() {
	}

	/** Called each time the menu has slid shut. */
	protected void onMenuClosed() {
	}
}
