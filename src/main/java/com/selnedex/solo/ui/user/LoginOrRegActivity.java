/*
 * Picks a fragment from the "fragment" extra and places it in content_fl: LoginFragment for
 * ISLOGIN, RegisterFragment for ISREGISTER.
 */
package com.selnedex.solo.ui.user;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.LoginBaseFragment;

/**
 * 登录或注册界面
 * 
 */
@Deprecated
public class LoginOrRegActivity extends BaseActivity {



	@Override
	protected String getPageName() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_fragment);

		Bundle bundle = getIntent().getExtras();
		String from = bundle.getString("fragment");

		LoginBaseFragment fragment = null;
		
		if (from.equals("ISLOGIN")) {
			fragment = new LoginFragment();
		} else if (from.equals("ISREGISTER")) {
			fragment = new RegisterFragment();
		}

		// replace swaps out whatever fragment content_fl already holds, so a restored fragment is
		// not stacked under the new one.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_fl, fragment).commit();
	}
	
}
