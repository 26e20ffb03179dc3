/*
 * Entry point for the points requests: each method constructs one HttpTask subclass for one server
 * path, with showProgress false. Four methods pass the application context. fetchAccountPoints
 * passes the stored context and is the only one built with canCancel true.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.SoloApplication;

public class PointsApi {
	Context context;

	public PointsApi(Context context) {
		this.context = context;
	}

	public void submitShare() {
		SoloApplication app = (SoloApplication) context
				.getApplicationContext();
		// Construction is the only call made here; results of the share request reach only the
		// debug log, never the caller.
		new SharePointsTask(this, app, false, false);

	}

	public void requestTicket(EmptyResultListener listener) {
		SoloApplication app = (SoloApplication) context
				.getApplicationContext();
		new TicketTask(this, app, false, false, listener);
	}

	public void lottery(String tradeNo, EmptyResultListener listener) {
		SoloApplication app = (SoloApplication) context
				.getApplicationContext();
		new LotteryTask(this, app, false, false, tradeNo, listener);
	}

	public void acquireCalendarPoints(){
		SoloApplication app = (SoloApplication) context
				.getApplicationContext();
		new CalendarPointsTask(this, app, false, false);
	}
	
	public void fetchAccountPoints(EmptyResultListener listener) {
		new AccountPointsTask(this, context, false, true, listener);
	}
}
