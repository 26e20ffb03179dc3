/*
 * Lets the logged-in user pick a constellation from a grid and save it as a position index.
 * onCreateView fills the grid from the constellations string array and attaches
 * ConstellationItemClickListener, which records each tap in the adapter. It also preselects the
 * index already stored on the user. The save menu item reads the adapter's selection back, writes
 * it to the user as text and finishes with RESULT_OK. With nothing selected it shakes the grid
 * instead.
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
import android.widget.GridView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.IconTextAdapter;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ViewAnimUtil;
import com.selnedex.solo.ui.BaseFragment;

/**
 *修改星座
 */
public class ConstellationEditFragment extends BaseFragment {
	private GridView gridView;
	IconTextAdapter constellationAdapter;

	@Override
	protected String getTitle() {
		return "修改星座";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Required for onCreateOptionsMenu to be called, which adds the save item.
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
		View view = inflater.inflate(R.layout.activity_constellation_edit, container, false);
		com.umeng.analytics.f.a(getActivity(), "SwimPv", getTitle());

		gridView = (GridView) view.findViewById(R.id.fixlike_gridview);
		String[] constellations = getResources().getStringArray(
				R.array.constellations);
		constellationAdapter = new IconTextAdapter(getActivity(), null,
				constellations);
		gridView.setAdapter(constellationAdapter);
		gridView.setOnItemClickListener(new ConstellationItemClickListener(this));

		UserBean user = getUserManager().getLoginState();
		if (user != null) {
			// The stored value is the grid position as text, so "3" preselects the fourth item. An
			// empty value leaves nothing preselected.
			String position = user.getXinzuo();
			if (!StringUtils.isEmpty(position)) {
				constellationAdapter.setSelected(Integer
						.valueOf(position));
			}
		}

		return view;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.fix_person:
			int position = constellationAdapter.getSelected();
			// A position of -1 is treated as no selection, so saving is refused.
			if (position != -1) {
				UserBean user = getUserManager().getLoginState();
				if (user != null) {
					// Written back as text, so position 3 becomes "3". This is the same form that
					// onCreateView parses with Integer.valueOf.
					user.setXinzuo(position + "");
				}
				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			} else {
				ViewAnimUtil.shakeView(gridView, R.string.msg_select_constellation_empty);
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
		getActivity().setTitle(R.string.person_constellation);
	}

}
