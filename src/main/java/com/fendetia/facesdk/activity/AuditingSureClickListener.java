/*
 * Handles the confirm button of a dialog raised through AuthCodeFailListener: it records analytics
 * event "305" on the owner's detect screen, then ends that screen with result 121.
 */
package com.fendetia.facesdk.activity;

import android.content.DialogInterface;

/** The account is under audit: the screen closes (121). */
final class AuditingSureClickListener implements DialogInterface.OnClickListener {
	private AuthCodeFailListener owner;

	AuditingSureClickListener(AuthCodeFailListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.detect.mEAnalytics.addEvent("305");
		owner.detect.setResult(121);
		owner.detect.finish();
	}
}
