package com.selnedex.solo.business;

import android.os.AsyncTask;

import com.selnedex.solo.bean.DouBanCity;

class CityLoadTask extends AsyncTask<Void, Void, Void> {
	final CityListRequest owner;
	final String url;

	CityLoadTask(CityListRequest owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Parsing runs off the main thread and reads the list under "locs".
		new CityLoadCallback(this,
				owner.owner.context).parseNamedResult(url,
				DouBanCity.class, "locs");

		return null;
	}

}
