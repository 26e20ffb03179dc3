package com.selnedex.solo.business;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ta.util.http.l;
import com.selnedex.db.model.SoloLog;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Sends one event to /sys/soloLog from the action id, description and type given to the
 * constructor. Success and failure are only written through LogUtils.
 */
class SoloLogTask extends HttpTask {
	final SoloLogSender sender;
	final long actionId;
	final String desc;
	final int type;

	SoloLogTask(SoloLogSender sender, Context context, boolean cancelable,
			boolean canceledOnTouchOutside, long actionId, String desc, int type) {
		super(context, cancelable, canceledOnTouchOutside);
		this.sender = sender;
		this.actionId = actionId;
		this.desc = desc;
		this.type = type;
	}

	@Override
	public String getPath() {
		return "/sys/soloLog";
	}

	@Override
	public void fillParams(l params) {
		// The logs parameter carries a JSON array made by fastjson, here with exactly one SoloLog.
		// Its event time is the moment fillParams runs, and type is sent as its decimal string.
		List<SoloLog> logList = new ArrayList<SoloLog>();
		SoloLog log = new SoloLog();
		log.setActionid(actionId);
		log.setEventtime(new Date());
		log.setEventdesc(desc);
		logList.add(log);
		params.a("type", type + "");
		params.a("logs", JSON.toJSONString(logList));
	}

	@Override
	public void onSuccess(String content) {
		LogUtils.log("content", content);
	}

	@Override
	public void onFailure(String exception) {
		LogUtils.log("content", exception);
	}

}
