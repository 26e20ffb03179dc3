package com.selnedex.solo.commons.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseFragment;

import java.util.Calendar;

/**
 * Picks a month: the year of the "current_time" argument (millis) with arrows to change it, and a
 * grid of its twelve months. A tap reports the year and the month (0-11) to onSelected.
 */
public abstract class YearMonthCallback extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private int year;
	private TextView yearView;

	protected abstract void onSelected(int year, int month);

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.year_month_picker, container, false);
		Calendar calendar = Calendar.getInstance();
		if (getArguments() != null)
			calendar.setTimeInMillis(getArguments().getLong("current_time", calendar.getTimeInMillis()));
		year = calendar.get(Calendar.YEAR);
		yearView = (TextView) root.findViewById(R.id.picker_year);
		yearView.setText(String.valueOf(year));
		root.findViewById(R.id.picker_prev_year).setOnClickListener(this);
		root.findViewById(R.id.picker_next_year).setOnClickListener(this);
		String[] months = new String[12];
		for (int i = 0; i < 12; i++)
			months[i] = getString(R.string.picker_month, i + 1);
		GridView grid = (GridView) root.findViewById(R.id.picker_months);
		grid.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, months));
		grid.setOnItemClickListener(this);
		return root;
	}

	public void onClick(View v) {
		year += v.getId() == R.id.picker_next_year ? 1 : -1;
		yearView.setText(String.valueOf(year));
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		onSelected(year, position);
	}
}
