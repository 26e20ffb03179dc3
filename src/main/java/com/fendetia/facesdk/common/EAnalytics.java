package com.fendetia.facesdk.common;

import android.content.Context;
import android.os.Build;

import com.fendetia.facesdk.net.MsdkAnalytics;

/**
 * The events of one SDK screen (codes such as "199" login success, "406" net error) and the
 * resource ids the server named; upload() sends them to /v1/logs/experiences.
 */
public class EAnalytics {

	private final StringBuilder	events		= new StringBuilder();
	private final StringBuilder	resourceIds	= new StringBuilder();

	public void addEvent(String code) {
		events.append(events.length() == 0 ? "" : ",").append(code);
	}

	public void addResourceid(String id) {
		resourceIds.append(resourceIds.length() == 0 ? "" : ",").append(id);
	}

	public void upload(Context context) {
		if (events.length() > 0) {
			new MsdkAnalytics(context, Cache.getCached(context, "app_token"), Build.MODEL, "20150702",
					Build.VERSION.RELEASE, events.toString(), resourceIds.toString(), null, null);
		}
	}
}
