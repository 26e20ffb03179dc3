package com.selnedex.solo.ui.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.InterestBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.customview.BounceBackViewPager;

import java.util.LinkedList;

/**
 * Collects the user's interests on two pages before the product introduction.
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {
	private InterestFragment interestFragment;
	private ConstellationFragment constellationFragment;

	public BounceBackViewPager pager;
	private InterestBean interest;

	@Override
	protected String getTitleText() {
		return null;
	}

	/**
	 * Getter for the interest, returns the user's choice for the two
	 * question-screens.
	 * 
	 * @return the interest
	 */
	public InterestBean getInterest() {
		return interest;
	}

	/**
	 * navigates to the product introduction
	 */
	public void goToProjectView() {
		Bundle extras = new Bundle();
		extras.putSerializable("InterestBean", interest);
		ActivityNavigator.startActivity(this, ProjectViewActivity.class, extras);
		closePage();		
	}

	/**
	 * validates both question pages and moves on, or goes back to the first
	 * page if it is incomplete
	 */
	public void submitOrNext() {
		if (!interestFragment.validate()) {
			pager.setCurrentItem(0, true);
			return;
		}
		if (!constellationFragment.validate())
			return;
		goToProjectView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity_home);
		pager = (BounceBackViewPager) findViewById(R.id.guide_pager);
		LinkedList<Fragment> fragments = new LinkedList<Fragment>();
		interestFragment = new InterestFragment();
		constellationFragment = new ConstellationFragment();
		fragments.add(interestFragment);
		fragments.add(constellationFragment);
		GuideAdapter adapter = new GuideAdapter(this, getSupportFragmentManager(), fragments, pager);
		pager.setAdapter(adapter);
		if (savedInstanceState != null) {
			interest = (InterestBean) savedInstanceState.getSerializable("interset");
		} else {
			interest = new InterestBean();
			interest.setUserId(getUserInfo().getSoloUserId());
			interest.setUpload(false);
		}
		pager.setCurrentItem(0);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("interset", interest);
	}
}
