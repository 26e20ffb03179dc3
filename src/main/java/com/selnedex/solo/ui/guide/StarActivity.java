/*
 * Hosts an IconGridFragment in the star_content container and hands it this activity's intent
 * extras as arguments, so the fragment can read its InterestBean there.
 */
package com.selnedex.solo.ui.guide;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseActivity;

@Deprecated
public class StarActivity extends BaseActivity {
	

	@Override
	protected String getTitleText() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity_recommend);
		IconGridFragment fragment = new IconGridFragment();
		Bundle extras = getIntent().getExtras();
		fragment.setArguments(extras);
		getSupportFragmentManager().beginTransaction().replace(R.id.star_content, fragment).commit();

	}


}
