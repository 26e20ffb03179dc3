/*
 * Drives the schedule screen's arc menu and calendar log actions for one activity. showItems and
 * hideItems animate every child of the arc layout out from, and back into, the anchor view and
 * toggle the overlay. showMainMenu and showPlanMenu open popups that call back into this menu.
 * Logs are saved and deleted through a CalendarLogDao, and saving reloads the logs for the current
 * calendar day into the subclass's onDataLoaded. setCalendar must be called before saveLog or
 * openTimeView, because both read the calendar.
 */
package com.selnedex.solo.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.AnimatorFactory;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.arclayout.ArcLayout;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.ui.schedule.SchedulePopup;
import com.selnedex.solo.ui.schedule.plan.TimeViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class ScheduleActionMenu {
	/**
	 * Read by ExploreTaskDialog to start screens from this activity.
	 */
	Activity activity;
	/**
	 * Shown by showItems and hidden by MenuHideListener once the exit animations end.
	 */
	View overlay;
	private ArcLayout arcLayout;
	private View anchor;
	/**
	 * The last popup opened; release() dismisses it if it is still showing.
	 */
	private SchedulePopup popup;
	private CalendarLogDao dataStore;
	/**
	 * Null until setCalendar runs; saveLog and openTimeView throw NullPointerException without it.
	 */
	private Calendar calendar;
	private CalendarLogBean pendingLog;

	public ScheduleActionMenu(Activity activity, View anchor) {
		super();
		this.activity = activity;
		// Both views are looked up in the activity, so its content view must be set before this
		// constructor runs.
		this.overlay = activity.findViewById(R.id.overlay);
		arcLayout = (ArcLayout) activity.findViewById(R.id.arc_layout);
		this.anchor = anchor;
		dataStore = new CalendarLogDao(activity);
		pendingLog = new CalendarLogBean();
		pendingLog.setType(CalendarLogBean.TYPE.plan.ordinal());
	}

	// items start small at the anchor and spring out to their own place
	@SuppressLint("NewApi")
	private Animator createEnterAnimator(View view) { 
		float x0, y0;   
		// When this check returns true, each item starts on the anchor. For example, an anchor at
		// x=500 and an item at x=300 give x0=200. Otherwise a fixed start of -100 in x is used.
		if (com.ta.common.a_2.c()) {
			x0 = anchor.getX() - view.getX();
			y0 = anchor.getY() - view.getY();
		} else {
			x0 = -100;
			y0 = 0;
		}

		// The start values are applied at once, so the item is already small and on the anchor
		// before the animator runs.
		ViewHelper.setTranslationX(view, x0);
		ViewHelper.setTranslationY(view, y0);
		ViewHelper.setScaleX(view, 0.1f);
		ViewHelper.setScaleY(view, 0.1f);

		Animator animator = ObjectAnimator.ofPropertyValuesHolder(view, AnimatorFactory.createTranslationX(x0, 0f) ,
				AnimatorFactory.createTranslationY(y0, 0f),AnimatorFactory.createScaleX(0.1f, 1f),AnimatorFactory.createScaleY(0.1f, 1f));
		// The overshoot makes each item pass its place slightly and settle back.
		animator.setInterpolator(new OvershootInterpolator());

		return animator;
	}

	@SuppressLint("NewApi")
	private Animator createExitAnimator(final View view) {   
		float x0, y0;   
		if (com.ta.common.a_2.c()) {
			// This mirrors the enter offset: items travel from their place to the anchor and
			// shrink to scale 0. The fallback moves them 100 right and 100 down.
			x0 = ViewHelper.getX(anchor) - view.getX();
			y0 = ViewHelper.getY(anchor) - view.getY();
		} else {
			x0 = 100;
			y0 = 100;
		}

		Animator animator = ObjectAnimator.ofPropertyValuesHolder(view, AnimatorFactory.createTranslationX(0f, x0) ,
				AnimatorFactory.createTranslationY(0f, y0),    AnimatorFactory.createScaleX(1f, 0.0f),AnimatorFactory.createScaleY(1f, 0.0f));
		// The anticipate interpolator pulls back briefly before moving. ItemRestoreListener then
		// resets translation and scale so that the hidden item is ready for the next showItems.
		animator.setInterpolator(new AnticipateInterpolator());
		animator.addListener(new ItemRestoreListener(this, view));
		return animator;
	} 
	
	final void openTimeView(CalendarLogBean log) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("CalendarLog", log);
		// The execute time comes from the current calendar, overwriting whatever the picked log
		// held.
		log.setExecuteTime(calendar.getTimeInMillis());
		Object hour = anchor.getTag();
		// The anchor's tag holds the hour: a null tag gives 0, a tag of 9 gives 9, and a
		// non-numeric tag throws NumberFormatException.
		int h = (hour == null ? 0 : Integer.valueOf(hour + ""));
		bundle.putInt("HOURE", h);  
		ActivityNavigator.startActivity(activity, TimeViewActivity.class, bundle);
	}
	
	public SparseArray queryLogs(String dateStr) {
		return dataStore.getLogsByDateByHour(dateStr);
	}

	/**
	 * Subclasses receive the reloaded logs after each saveLog.
	 */
	protected abstract void onDataLoaded(SparseArray log);
	

	public void saveLog(CalendarLogBean log) { 
		dataStore.save(log);
		// The calendar's day is formatted as yyyy-MM-dd, and the logs of that day are handed to
		// the subclass.
		String dateStr = DateUtil.format(calendar.getTime(), "yyyy-MM-dd");
		onDataLoaded(queryLogs(dateStr));
	}

	public void setCalendar(Calendar calendar) {
		this.calendar = calendar;
	}

	public void showMainMenu() {  
		popup=new ExploreTaskDialog(this,activity);
		popup.showAtBottomOf(anchor);
	}

	/**
	 * Empty hook, called each time ExploreTaskDialog is dismissed; subclasses may override it.
	 */
	public void onMenuDismissed() {
	}

	/**
	 * Unlike saveLog, this does not reload logs or call onDataLoaded.
	 */
	public void deleteLog(CalendarLogBean log) {
		 dataStore.deleteById(log);
	}
	public void showPlanMenu() {
		popup = new PlanLogDialog(this, activity); 
		popup.showAtBottomOf(anchor);
	}

	/**
	 * The DAO is closed before the popup is dismissed. A showing ExploreTaskDialog still calls
	 * onMenuDismissed as it closes.
	 */
	public void release() {
		dataStore.close();
		if (popup!=null&&popup.isShowing()) {
			popup.dismiss();
		}
	}

	public void showItems() { 
		// The overlay is shown before the animations start, while hideItems hides it only when the
		// exit set ends.
		overlay.setVisibility(View.VISIBLE); 
		List<Animator> animList = new ArrayList<Animator>();
		for (int i = 0, len = arcLayout.getChildCount(); i < len; i++) {
			animList.add(createEnterAnimator(arcLayout.getChildAt(i)));
		}
		AnimatorSet animSet = new AnimatorSet();
		// The set's 400 ms duration applies to every child animator, and playTogether starts all
		// items at the same moment.
		animSet.setDuration(400);
		animSet.playTogether(animList);
		animSet.start();
	} 

	public void hideItems() {
		List<Animator> animList = new ArrayList<Animator>();
		// Children are visited from last to first, the reverse of showItems, but playTogether
		// still starts them together.
		for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
			animList.add(createExitAnimator(arcLayout.getChildAt(i)));
		}
		AnimatorSet animSet = new AnimatorSet();
		animSet.setDuration(400);
		animSet.playTogether(animList);
		animSet.addListener(new MenuHideListener(this));
		animSet.start();
	} 
}
