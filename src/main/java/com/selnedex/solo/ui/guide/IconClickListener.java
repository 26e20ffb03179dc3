/*
 * On a tap, this sets the NODENEWERFIRST preference to false, writes the tapped label into the
 * fragment's InterestBean, passes the bean to IndexActivity and closes the hosting page.
 */
package com.selnedex.solo.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.index.IndexActivity;

/**
 * Listens to a click and navigates to the next activity.
 */
class IconClickListener implements AdapterView.OnItemClickListener {
	final IconGridFragment fragment;
	final String[] names;

	IconClickListener(IconGridFragment iconGridFragment, String[] labels) {
		this.fragment = iconGridFragment;
		names = labels;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		PrefsUtils.putBoolean(fragment.getActivity().getApplicationContext(), "NODENEWERFIRST", false);
		// Stores the label text rather than a position as ConstellationClickListener does; it
		// needs the fragment to have received an InterestBean argument, since interest is set only
		// from it.
		fragment.interest.setXinzuo(names[pos]);
		Bundle args = new Bundle();
		args.putSerializable("InterestBean", fragment.interest);
		ActivityNavigator.startActivity(fragment.getActivity(), IndexActivity.class, args);
		((BaseActivity) fragment.getActivity()).closePage();
	}
}
