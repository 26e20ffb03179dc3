/*
 * First guide page: three radio groups, with this fragment as their shared listener, write each
 * choice into GuideActivity's InterestBean the moment it changes. validate reads the bean rather
 * than the views and checks sex, then remark1, then remark2, shaking only the first group that
 * fails. GuideActivity.submitOrNext calls validate and returns the pager to this page when it
 * fails.
 */
package com.selnedex.solo.ui.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.InterestBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ViewAnimUtil;

/**
 * 兴趣相关的Fragment
 * 让用户选择自己的性别和两项偏好。
 */
public class InterestFragment extends Fragment implements RadioGroup.OnCheckedChangeListener{
	private RadioGroup sexGroup;
	private RadioGroup remark1Group;
	private RadioGroup remark2Group;
	
	private InterestBean getInterest() {		
		return  GuideActivity.class.cast(getActivity()).getInterest();
	}


	public boolean validate() {
		InterestBean interest = getInterest();
		boolean success = false;
		// Treats -1 as no answer; onCheckedChanged only ever writes 0 or 1 here.
		if (interest.getSex() == -1) {
			ViewAnimUtil.shakeView(sexGroup, R.string.h005);
		} else if (StringUtils.isEmpty(interest.getRemark1()) ) {
			ViewAnimUtil.shakeView(remark1Group, R.string.h005);
		} else if (StringUtils.isEmpty(interest.getRemark2()) ) {
			ViewAnimUtil.shakeView(remark2Group, R.string.h005);
		} else {
			success = true;
		}
		return success;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		InterestBean interest = getInterest();
		// Groups are told apart by view id, so each case must match the group ids wired up in
		// onCreateView.
		switch (group.getId()) {

		// 性别
		case R.id.person_group:
			// The male button gives 0, and any other checked id gives 1.
			interest.setSex((checkedId == R.id.male) ? 0 : 1);
			break;
		// CP外貌
		case R.id.cp_waiguan_group:
			// Maps the checked button to "0", "1" or "2"; any id other than the first two buttons
			// falls through to "2".
			interest.setRemark1((checkedId == R.id.cp_waiguan_1) ? 0 + "" : (checkedId == R.id.cp_waiguan_2) ? 1 + "" : 2 + "");
			break;
		// 择偶标准
		case R.id.choose_criteria_group:
			// Any id other than choose_criteria_1 gives "1".
			interest.setRemark2((checkedId == R.id.choose_criteria_1) ? 0 + "" : 1 + "");
			break;
		default:
			break;
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.guide_fragment_interest, container, false);
		sexGroup = (RadioGroup) rootView.findViewById(R.id.person_group);
		remark1Group = (RadioGroup) rootView.findViewById(R.id.cp_waiguan_group);
		remark2Group = (RadioGroup) rootView.findViewById(R.id.choose_criteria_group);
		sexGroup.setOnCheckedChangeListener(this);
		remark1Group.setOnCheckedChangeListener(this);
		remark2Group.setOnCheckedChangeListener(this);
		return rootView;
	}

}
