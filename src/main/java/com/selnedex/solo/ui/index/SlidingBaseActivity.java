/*
 * Base activity for screens with a left sliding menu. It places a settings fragment behind the
 * content and sets the shadow, offset, fade and full-screen touch on both layers. Subclasses get
 * the menu through slidingMenu or getSlidingMenu, and the home action finishes the screen.
 */
package com.selnedex.solo.ui.index;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.slidingmenu.lib.SlidingMenu;
import com.selnedex.solo.ui.setting.SettingsFragment;

/**
 * The base activity puts SettingsFragment into menu_frame and configures the sliding menu from
 * getSlidingMenu().
 */
public abstract class SlidingBaseActivity extends com.selnedex.solo.commons.slidingmenu.lib.app.SlidingFragmentActivity {

	protected SlidingMenu slidingMenu;
	
	protected SettingsFragment settingsFragment;

	public void addIgnoredView(View v) {
		getSlidingMenu().addIgnoredView(v, 0);
	}

	@Override
	protected boolean isBackArrowShown() {
		return false;
	}

	/**
	 * On a fresh start a new settings fragment gets the launch extras as its arguments. On
	 * recreation the fragment the manager already restored is looked up instead, so it is not
	 * added twice. The fade degree of 0.35 dims the menu partly while it slides.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBehindContentView(R.layout.menu_frame);
		
		if (savedInstanceState == null) {
			FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
			settingsFragment = new SettingsFragment();
			Bundle bundle = getIntent().getExtras();
	        settingsFragment.setArguments(bundle);
			t.replace(R.id.menu_frame, settingsFragment);
			t.commit();
		} else {
			settingsFragment = (SettingsFragment)this.getSupportFragmentManager().findFragmentById(R.id.menu_frame);
		}

		// customize the SlidingMenu
		slidingMenu = getSlidingMenu();
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        slidingMenu.setTouchModeBehind(SlidingMenu.TOUCHMODE_FULLSCREEN);
		
		// SlidingMenuListener gets this activity and is called when the menu finishes opening.
		slidingMenu.setOnOpenedListener(new SlidingMenuListener(this));

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * The home action finishes the screen; other items go to the base class.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
