package com.selnedex.solo.commons.json;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Parses a JSON array of the given class off the main thread; subclasses receive the list in
 * onPostExecute.
 */
public abstract class JsonListTask extends AsyncTask<Void, Void, Object> {
	final String json;
	final Class type;

	public JsonListTask(String json, Class type) {
		this.json = json;
		this.type = type;
	}

	@Override
	protected Object doInBackground(Void... params) {
		return JSON.parseArray(json, type);
	}

	protected abstract void onParsed(List list);
}
