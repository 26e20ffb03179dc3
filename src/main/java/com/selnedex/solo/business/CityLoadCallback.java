/*
 * Stores the city list parsed by CityLoadTask through DouBanCityDao and closes the DAO afterwards.
 * When the context reached through task.owner.owner is null, nothing is saved. Parse errors are
 * ignored.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.commons.JsonResponseHandler;
import com.selnedex.solo.dao.DouBanCityDao;

import java.util.List;

class CityLoadCallback extends JsonResponseHandler {
	final CityLoadTask task;

	CityLoadCallback(CityLoadTask task, Context context) {
		super(context);
		this.task = task;
	}

	@Override
	protected void onResult(Object modle, List results) {

		saveCities((DouBanCity) modle, results);
	}

	protected void saveCities(DouBanCity douban, List cities) {
		if (task.owner.owner.context != null) {
			DouBanCityDao dao = new DouBanCityDao(
					task.owner.owner.context);
			dao.saveCities(cities);
			dao.close();
		}
	}

	@Override
	protected void onError(String exception) {

	}

}
