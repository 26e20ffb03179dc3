/*
 * Positive-button handler for the update dialog. Each click starts UpdateService with the Version
 * put under the extra key "version", the key that UpdateService.onStartCommand reads back with
 * getSerializableExtra.
 */
package com.selnedex.solo.business.update;

import android.content.DialogInterface;
import android.content.Intent;

import com.selnedex.db.model.Version;

class UpdateClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker checker;
	final Version version;
	UpdateClickListener(UpdateChecker checker, Version version)
	{
		this.checker=checker;
		this.version=version;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		Intent intent = new Intent(checker.context, UpdateService.class);
		intent.putExtra("version", version);
		checker.context.startService(intent);

	}

}
