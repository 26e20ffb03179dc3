/*
 * Runs the in-app update check. checkUpdate acts at most once per calendar day and then builds a
 * CheckVersionRequest. When that request's callback gets a Version, showUpdateDialog shows a
 * dialog: UpdateClickListener starts UpdateService, and CancelClickListener just closes it.
 */
package com.selnedex.solo.business.update;

import android.app.AlertDialog;
import android.content.Context;

import com.selnedex.db.model.Version;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.PrefsUtils;

public class UpdateChecker {
	/**
	 * Shared with the request, the callback and both listeners, which read it as checker.context.
	 */
	Context context;

	public UpdateChecker(Context context){
		this.context=context;
	}

	final void showUpdateDialog(Version version) {

		new AlertDialog.Builder(this.context)
				.setTitle("发现新版本，是否更新!")
				.setMessage(version.getInfo())
				.setPositiveButton(
						"",
						new UpdateClickListener(this, version))
				.setNegativeButton(
						"",
						new CancelClickListener(this)).show();
	}



	/**
	 * Compares today's yyyy-MM-dd date with the one stored under updateAppDate. A missing or
	 * different date is overwritten with today before true is returned, so every later call that
	 * same day returns false, whatever the first check's outcome.
	 */
	private boolean shouldCheckToday() {
		String cur_date = DateUtil.formatNow("yyyy-MM-dd");
		String last_date = PrefsUtils.getString(context
						.getApplicationContext(), "updateAppDate", "");
		if (last_date.equals(cur_date)) {
			return false;
		} else {
			// save current date
			PrefsUtils.putString(
					context.getApplicationContext(),
					"updateAppDate", cur_date);
			return true;
		}
	}

	public void checkUpdate() {
		if (shouldCheckToday()) {
			new CheckVersionRequest(this, this.context, false);
		}
	}

}
