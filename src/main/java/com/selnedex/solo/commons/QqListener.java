/*
 * Implements b from com.tencent.tauth as a base listener: a(d) and b() show a toast and close
 * UiUtil's progress dialog, while a non-empty JSON response goes to handleJson for subclasses.
 */
package com.selnedex.solo.commons;

import android.app.Activity;

import com.tencent.tauth.b;
import com.tencent.tauth.d;

import org.json.JSONObject;

/**
 * <b>功能描述：</b>基类 <br>
 *
 */
class QqListener implements b {
	/**
	 * owner.context must be an Activity, since both toasts cast it.
	 */
	final QqLoginHelper	owner;

	QqListener(QqLoginHelper owner) {
		this.owner = owner;
	}

	@Override
	public void a(d error) {
		/**
		 * 失败的时候会执行这个
		 */
		UiUtil.showToast((Activity) owner.context, "onError: " + error.c);
		UiUtil.dismissDialog();
	}

	@Override
	public void a(Object response) {
		// A null response, or a JSON object with no keys, never reaches handleJson.
		if (response == null) {
			return;
		}
		JSONObject jsonResponse = (JSONObject) response;
		if (jsonResponse == null || jsonResponse.length() != 0) {
			handleJson(jsonResponse);
		}
	}

	/**
	 * Empty here; subclasses override it to read the response.
	 */
	protected void handleJson(JSONObject response) {
	}

	@Override
	public void b() {
		// 登陆的时候可能会执行这个
		UiUtil.showToast((Activity) owner.context, "onCancel: ");

		UiUtil.dismissDialog();
	}

}
