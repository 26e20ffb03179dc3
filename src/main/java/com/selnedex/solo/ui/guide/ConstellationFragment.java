/*
 * Second guide page, with a single-choice sign grid and a multi-choice trait grid whose answers
 * end up in the InterestBean held by GuideActivity. ConstellationClickListener records sign taps
 * as they happen. Traits stay in CheckBoxAdapter.checked until validate joins them. The next
 * button calls GuideActivity.submitOrNext, which runs validate. Views and adapters exist only
 * after onCreateView, so validate must not run before it.
 */
package com.selnedex.solo.ui.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.InterestBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ViewAnimUtil;

public class ConstellationFragment extends Fragment {

	private GridView traitGrid;
	private String[] traitNames;
	private CheckBoxAdapter traitAdapter;
	private GridView signGrid;

	final InterestBean getInterest() {
		return GuideActivity.class.cast(getActivity()).getInterest();
	}

	/**
	 * Succeeds only when a sign is set and at least one trait is checked; otherwise it shakes the
	 * grid that is missing an answer and leaves remark3 untouched.
	 */
	public boolean validate() {
		boolean success = false;
		if (StringUtils.isEmpty(getInterest().getXinzuo())) {
			ViewAnimUtil.shakeView(signGrid, R.string.h005);
		} else {
			StringBuilder remarkBuilder = new StringBuilder();
			for (int i = 0, iMax = traitAdapter.checked.length; i < iMax; i++) {
				if (traitAdapter.checked[i]) {
					remarkBuilder.append(traitNames[i] + ";");
				}
			}
			// This drops the trailing separator: with traits A and C checked, the builder holds
			// "A;C;", and the stored value is "A;C".
			if (remarkBuilder.length() > 0) {
				remarkBuilder.deleteCharAt(remarkBuilder.length() - 1);
				getInterest().setRemark3(remarkBuilder.toString());
				success = true;
			} else {
				ViewAnimUtil.shakeView(traitGrid, R.string.h005);
			}
		}
		return success;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.guide_fragment_constellation, container, false);
		traitNames = getResources().getStringArray(R.array.guide_cp_traits);
		traitGrid = (GridView) rootView.findViewById(R.id.cp_props);
		traitAdapter = new CheckBoxAdapter(getActivity(), traitNames);
		traitGrid.setAdapter(traitAdapter);
		signGrid = (GridView) rootView.findViewById(R.id.cp_signs);
		String[] labels = getResources().getStringArray(R.array.guide_constellations);
		ImageTextAdapter adapter = new ImageTextAdapter(getActivity(), null, labels);
		signGrid.setAdapter(adapter);
		signGrid.setOnItemClickListener(new ConstellationClickListener(this, adapter));
		rootView.findViewById(R.id.guide_next).setOnClickListener(new NextClickListener(this));
		return rootView;
	}

}
