/*
 * Saves the item at one list position as a like off the main thread, then refreshes the check
 * state for that position on the main thread.
 */
package com.selnedex.solo.ui.scene;

import android.os.AsyncTask;

import java.io.Serializable;
import java.util.List;

class ContentLoadTask extends AsyncTask<Void, Void, Void> {
	final SceneWebActivity	activity;
	final int				position;
	final List				contents;

	ContentLoadTask(SceneWebActivity activity, int position, List contents) {
		this.activity = activity;
		this.position = position;
		this.contents = contents;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A position at or past the end of the list skips the save, but onPostExecute still
		// refreshes that position.
		if (position < contents.size()) activity.presenter
				.saveLike((Serializable) contents.get(position));
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.presenter.refreshCheckState(position);
	}
}
