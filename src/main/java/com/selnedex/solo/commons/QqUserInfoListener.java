/*
 * Reads a QQ user profile response and reports the login through QqLoginHelper.onLoginResult, or
 * checks the ret code when the nickname comes back empty.
 */
package com.selnedex.solo.commons;

import android.content.Context;

import org.json.JSONObject;

class QqUserInfoListener extends BaseUiListener {
	final QqLoginHelper	owner;

	QqUserInfoListener(QqLoginHelper owner, Context context, String appid) {
		super(context, appid);
		this.owner = owner;
	}

	@Override
	protected void handleResponse(JSONObject response) {
		// The gender field is held in location_year and the avatar URL in address_year;
		// onLoginResult gets nickname, avatar, gender, city, province, then the owner's openId.
		String location_city = owner.getJsonString(response, "city");
		String location_year = owner.getJsonString(response, "gender");
		String location_province = owner.getJsonString(response, "province");
		String nickname = owner.getJsonString(response, "nickname");
		String address_year = owner.getJsonString(response, "figureurl_qq_2");// 用户头像地址
		// An empty nickname counts as a failed lookup: only ret 100030 shows a toast, and every
		// other code is ignored without a message.
		if ("".equalsIgnoreCase(nickname)) {
			int error_code = Integer.parseInt(owner.getJsonString(response, "ret"));
			if (error_code == 100030) {
				ToastUtil.showToast(owner.context, "请在电脑上点击“确认”\n或者使用“微信”登陆");
			}
		} else {
			owner.onLoginResult(nickname, address_year, location_year, location_city, location_province, owner.openId);
		}
	}
}
