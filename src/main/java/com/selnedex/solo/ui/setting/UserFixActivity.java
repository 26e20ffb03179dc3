/*
 * Hosts the editor fragment for one UserProperty passed under "PROPERTY" in the intent extras. On
 * first creation it instantiates that property's fragment class by reflection and hands it the
 * whole extras bundle as arguments. On recreation it takes the fragment the manager restored
 * instead of adding a second one.
 */
package com.selnedex.solo.ui.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.umeng.analytics.f;

/**
 * 修改用户资料界面
 * 
 *
 */
public class UserFixActivity extends SwipeBackBaseActivity {

	private Fragment fragment;

	@Override
	protected String getTitleText() {
		return null;
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the come_in/come_out pair replaces the default closing
		// transition.
		overridePendingTransition(R.anim.come_in, R.anim.come_out);
	}

	@Override
	protected boolean isTitleVisible() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_fix);
		f.a(this,"SwimPv","用户资料修改");
		Bundle bundle = getIntent().getExtras();

		if (savedInstanceState != null) {
			fragment = getSupportFragmentManager().findFragmentById(
					R.id.fragment);
		} else {
			UserProperty property = (UserProperty) bundle.getSerializable("PROPERTY");
			Class<? extends Fragment> fragmentClass = property.getFragmentClass();
			// Properties with no fragment class, such as Head or Sex, leave the container empty. A
			// fragment class without a public no-argument constructor fails in newInstance, and
			// the exception is only printed.
			if (fragmentClass != null) {
				try {
					fragment = fragmentClass.newInstance();
					fragment.setArguments(bundle);
					getSupportFragmentManager().beginTransaction()
							.replace(R.id.fragment, fragment).commit();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setBarTitle(R.string.mine_fix);
	}

}
