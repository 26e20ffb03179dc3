/*
 * Stand-in for the WeChat app and SDK (WXAPIFactory, obfuscated e): a sign-in and share service,
 * not rebuilt. It answers each request the way the WeChat app answers an app: it starts the app's
 * <package>.wxapi.WXEntryActivity with the response in the extras, which handleIntent hands to
 * the activity's handler. A sign-in answers with a fresh code, a share with success.
 */
package com.tencent.mm.sdk.g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.f;
import com.tencent.mm.sdk.modelmsg.i;
import com.tencent.mm.sdk.modelmsg.j;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.UUID;

public class e implements a_2, IWXAPI {
	static final String TYPE = "_wxapi_command_type";
	static final String ERR_CODE = "_wxapi_baseresp_errcode";
	static final String TRANSACTION = "_wxapi_baseresp_transaction";
	static final String CODE = "_wxapi_sendauth_resp_token";
	static final String STATE = "_wxapi_sendauth_resp_state";

	final Context context;
	String appId;

	e(Context context, String appId) {
		this.context = context;
		this.appId = appId;
	}

	public static a_2 a(Context context, String appId) {
		return new e(context, appId);
	}

	@Override
	public boolean a(String appId) {
		this.appId = appId;
		return true;
	}

	@Override
	public boolean a() {
		return true;
	}

	@Override
	public boolean a(BaseReq req) {
		Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
				.putExtra(TYPE, req.getType()).putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
		if (req instanceof f) {
			answer.putExtra(CODE, UUID.randomUUID().toString()).putExtra(STATE, ((f) req).d);
		} else if (req instanceof i) {
			answer.putExtra(TRANSACTION, ((i) req).a);
		}
		if (!(context instanceof Activity)) {
			answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(answer);
		return true;
	}

	@Override
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		int type = intent.getIntExtra(TYPE, 0);
		BaseResp resp;
		if (type == 1) {
			SendAuth.Resp auth = new SendAuth.Resp();
			auth.code = intent.getStringExtra(CODE);
			auth.state = intent.getStringExtra(STATE);
			resp = auth;
		} else if (type == 2) {
			resp = new j();
		} else {
			return false;
		}
		resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
		resp.transaction = intent.getStringExtra(TRANSACTION);
		handler.onResp(resp);
		return true;
	}
}
