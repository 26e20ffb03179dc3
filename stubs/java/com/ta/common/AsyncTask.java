// Stands in for ThinkAndroid's AsyncTask (com.ta.common.AsyncTask): a = doInBackground.
package com.ta.common;

public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
	@Override
	protected final Result doInBackground(Params... params) {
		return a(params);
	}

	protected abstract Result a(Params... params);
}
