/*
 * Turns a parsed version-check reply into an update prompt. onResult casts the object that
 * JsonResponseHandler parsed to Version and passes it on to onVersionLoaded. That method asks the
 * owning request's UpdateChecker to show the dialog.
 */
package com.selnedex.solo.business.update;

import android.content.Context;

import com.selnedex.db.model.Version;
import com.selnedex.solo.commons.JsonResponseHandler;

import java.util.List;

class CheckVersionCallback extends JsonResponseHandler {

	final CheckVersionRequest request;
	CheckVersionCallback(CheckVersionRequest request,Context context){
		super(context);
		this.request=request;
	}

	protected void onVersionLoaded(Version version, List errors) {
		// A null version, or a checker with no context, shows nothing; the errors list is not
		// read, and onError does nothing.
		if (version != null
				&& request.checker.context != null) {
			request.checker.showUpdateDialog(version);
		}
	}

	@Override
	protected void onResult(Object object, List errors) {
		Version vers = (Version) object;
		this.onVersionLoaded(vers, errors);
	}

	@Override
	protected void onError(String error_message) {
	}
}
