/*
 * Small working replacement for times-square's CalendarPickerView (served only as an AAR): a list
 * of month grids from the first date up to the last (exclusive). A day inside the range can be
 * picked (one at a time); the picked day is filled, and the days given to showDataCircle get a
 * ring.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CalendarPickerView extends ListView {
	public enum SelectionMode { SINGLE }

	public interface OnDateSelectedListener {
		void onDateSelected(Date date);

		void onDateUnselected(Date date);
	}

	public class FluentInitializer {
		/**
		 * The mode is ignored; this stub has only SINGLE, while the library also offers MULTIPLE
		 * and RANGE.
		 */
		public FluentInitializer inMode(SelectionMode mode) {
			return this;
		}

		public FluentInitializer withSelectedDate(Date date) {
			// No range check here, so a date outside the range is kept, where the library throws
			// IllegalArgumentException.
			selected = dayOf(date);
			setSelection(months.indexOf(monthOf(date)));
			return this;
		}

		public FluentInitializer showDataCircle(List<Date> dates) {
			circled.clear();
			for (Date date : dates) {
				circled.add(dayOf(date));
			}
			adapter.notifyDataSetChanged();
			return this;
		}
	}

	static final int RING = Color.rgb(0x2e, 0x9e, 0x5b);

	final List<Long> months = new ArrayList<Long>();
	final Set<Long> circled = new HashSet<Long>();
	final MonthAdapter adapter = new MonthAdapter();
	long min;
	long max;
	Long selected;
	OnDateSelectedListener listener;

	public CalendarPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDivider(null);
		setAdapter(adapter);
	}

	public FluentInitializer init(Date minDate, Date maxDate) {
		// Nothing checks that minDate comes before maxDate, which the library rejects with
		// IllegalArgumentException.
		min = dayOf(minDate);
		max = dayOf(maxDate);
		selected = null;
		months.clear();
		Calendar month = Calendar.getInstance();
		month.setTimeInMillis(monthOf(minDate));
		while (month.getTimeInMillis() < max) {
			months.add(month.getTimeInMillis());
			month.add(Calendar.MONTH, 1);
		}
		adapter.notifyDataSetChanged();
		return new FluentInitializer();
	}

	public void setOnDateSelectedListener(OnDateSelectedListener listener) {
		this.listener = listener;
	}

	static long dayOf(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	static Long monthOf(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(dayOf(date));
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return cal.getTimeInMillis();
	}

	void pick(long day) {
		Long old = selected;
		selected = day;
		adapter.notifyDataSetChanged();
		if (listener != null) {
			if (old != null && old != day) {
				listener.onDateUnselected(new Date(old));
			}
			listener.onDateSelected(new Date(day));
		}
	}

	class MonthAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return months.size();
		}

		@Override
		public Object getItem(int position) {
			return months.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Context context = parent.getContext();
			LinearLayout month = new LinearLayout(context);
			month.setOrientation(LinearLayout.VERTICAL);
			TextView title = new TextView(context);
			title.setGravity(Gravity.CENTER);
			title.setTextSize(18);
			title.setText(new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date(months.get(position))));
			month.addView(title);
			Calendar day = Calendar.getInstance();
			day.setTimeInMillis(months.get(position));
			int thisMonth = day.get(Calendar.MONTH);
			day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
			while (day.get(Calendar.MONTH) == thisMonth || day.getTimeInMillis() < months.get(position)) {
				LinearLayout week = new LinearLayout(context);
				for (int i = 0; i < 7; i++) {
					week.addView(cell(context, day.getTimeInMillis(), day.get(Calendar.MONTH) == thisMonth,
							day.get(Calendar.DAY_OF_MONTH)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
					day.add(Calendar.DAY_OF_MONTH, 1);
				}
				month.addView(week);
			}
			return month;
		}

		TextView cell(Context context, final long time, boolean inMonth, int dayOfMonth) {
			TextView cell = new TextView(context);
			cell.setGravity(Gravity.CENTER);
			cell.setPadding(0, 16, 0, 16);
			if (!inMonth) {
				return cell;
			}
			cell.setText(String.valueOf(dayOfMonth));
			boolean selectable = time >= min && time < max;
			cell.setTextColor(selectable ? Color.BLACK : Color.GRAY);
			GradientDrawable mark = new GradientDrawable();
			mark.setShape(GradientDrawable.OVAL);
			if (selected != null && selected == time) {
				mark.setColor(RING);
				cell.setTextColor(Color.WHITE);
				cell.setBackground(mark);
			} else if (circled.contains(time)) {
				mark.setStroke(3, RING);
				cell.setBackground(mark);
			}
			if (selectable) {
				cell.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						pick(time);
					}
				});
			}
			return cell;
		}
	}
}
