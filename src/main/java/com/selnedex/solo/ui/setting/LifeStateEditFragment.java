/*
 * Lets the logged-in user choose a life state from a radio group and save it as 0, 1 or 2.
 * onCreateView checks the child whose index equals the stored state. The save menu item maps the
 * checked button id back to a number and finishes with RESULT_OK. When no button is checked it
 * shakes the group instead.
 */
package com.selnedex.solo.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.ui.BaseFragment;

/**
 *修改生活状态
 */
public class LifeStateEditFragment extends BaseFragment {
	private RadioGroup stateGroup;

	@Override
	protected String getTitle() {
		return "修改生活状态";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_save, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_life_state, container,
				false);
		com.umeng.analytics.f.a(getActivity(), "SwimPv", getTitle());

		stateGroup = (RadioGroup) view.findViewById(R.id.fixstate_group);
		stateGroup.setOnCheckedChangeListener(new LifeStateCheckListener(this));

		UserBean usr = getUserManager().getLoginState();
		if (usr != null) {
			int state = usr.getState();
			// The stored state doubles as a child index: state 1 checks the group's second child.
			// The layout's child order must therefore match the 0/1/2 mapping used on save.
			if (state != -1) {
				((RadioButton) stateGroup.getChildAt(state)).setChecked(true);
			}
		}

		return view;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.fix_person:
			int id = stateGroup.getCheckedRadioButtonId();
			// getCheckedRadioButtonId returns -1 when no button in the group is checked.
			if (id != -1) {
				UserBean usr = getUserManager().getLoginState();
				if (usr != null) {
					// The student button maps to 0 and the work button to 1. Any other checked id
					// maps to 2.
					usr.setState(id == R.id.fixstate_student ? 0
							: (id == R.id.fixstate_work ? 1 : 2));
				}

				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			} else {
				ViewAnimUtil.shakeView(stateGroup, R.string.msg_select_state_empty);
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(R.string.person_lifestate);
	}

}
