package com.selnedex.solo.commons.service;

import android.content.Context;
import android.content.Intent;

import com.selnedex.solo.business.CardLogService;

/**
 * Starts the app's background work on launch: CardLogService sends the stored card page views.
 */
public class ServiceManager {
	private final Context context;

	public ServiceManager(Context context) {
		this.context = context;
	}

	public void start() {
		Intent intent = new Intent(context, CardLogService.class);
		intent.putExtra(CardLogService.extraType, 3);
		context.startService(intent);
	}
}
