/*
 * Requests /activity/douban with the city code as its only parameter. On success,
 * DoubanEventCallback parses the list under "events". On a transport failure, the error goes
 * straight to CitySelector.onError, so the owner receives errors from both the request and the
 * parsing.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.commons.HttpTask;

class DoubanEventTask extends HttpTask {
	final CitySelector owner;
	final String cityCode;

	DoubanEventTask(CitySelector owner, Context context, boolean cancelable,
			boolean canceledOnTouchOutside, int cancelKey, String cityCode) {
		super(context, cancelable, canceledOnTouchOutside, cancelKey);
		this.owner = owner;
		this.cityCode = cityCode;
	}

	@Override
	public String getPath() {
		return "/activity/douban";
	}

	@Override
	public void fillParams(l params) {
		params.a("cityCode", cityCode);
	}

	@Override
	public void onSuccess(String content) {

		new DoubanEventCallback(this,
				owner.context).parseNamedResult(content,
				DoubanEvent.class, "events");

	}

	@Override
	public void onFailure(String exception) {
		owner.onError(exception);
	}

}
