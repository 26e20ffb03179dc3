/*
 * Receives results sent back by the messaging SDK and then closes itself. A successful auth
 * response forwards its code to LoginDialogActivity under the extra "code". A successful response
 * of type j reports the share through PointsApi.submitShare. Any other response just finishes.
 */
package com.selnedex.solo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.j;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.selnedex.solo.R;
import com.selnedex.solo.business.PointsApi;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.ui.account.LoginDialogActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_dialog_wxentry);

		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		wxApi.handleIntent(getIntent(), this);

		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Handles intents delivered to an existing instance, which onCreate alone would miss.
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq arg0) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// Only ERR_OK has a case; every other code goes straight to finish with no action.
		switch (resp.errCode)
		{
		case BaseResp.ErrCode.ERR_OK:
			if (resp instanceof SendAuth.Resp) {
				// forward the login auth code
				String code = ((SendAuth.Resp)resp).code;
				Bundle bundle = new Bundle();
				bundle.putString("code", code);
				ActivityNavigator.launchWithExtras(WXEntryActivity.this, LoginDialogActivity.class, bundle);
			} else if (resp instanceof j) {
				PointsApi accountHelper = new PointsApi(this);
				accountHelper.submitShare();
			}
			break;
		}

		// Runs for every response, so the screen closes after each result.
		finish();
	}

	private IWXAPI wxApi;

}
