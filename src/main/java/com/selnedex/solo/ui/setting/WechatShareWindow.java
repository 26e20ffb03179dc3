package com.selnedex.solo.ui.setting;

import android.content.Context;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;
import com.umeng.analytics.f;

class WechatShareWindow extends WXSharePopupWindow {

	final PersonCenterActivity personActivity;
	WechatShareWindow(PersonCenterActivity personActivity,Context context) {
		super(context);
		this.personActivity = personActivity;
	}

	@Override
	public void onClick(View view) {
		switch(view.getId())
		{
		case R.id.share_wxhy:
			///////////发送微信分父//////////////
			f.a(personActivity, "ButtonClick","联系我们-微信好友");
			
			// The first argument is 0 for the share_wxhy button and 1 for share_pyq. The
			// other arguments are the same for both.
			personActivity.shareHelper.shareWebpage(0, "http://www.share-page.example", 
					"solo-即时行动指南", "带你探索此刻的n种可能", null);
			break;
		case R.id.share_pyq:
			///////////发送微信分父//////////////
			f.a(personActivity, "ButtonClick","联系我们-朋友圈");
			
			personActivity.shareHelper.shareWebpage(1, "http://www.share-page.example", 
					"solo-即时行动指南", "带你探索此刻的n种可能", null);
			break;
		}
		// The popup is dismissed after any click, including ids not matched above.
		dismiss();
	}

}
