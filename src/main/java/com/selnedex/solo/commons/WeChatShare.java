/*
 * Holds the object returned by e.a in api and hands every share or login request to api.a. Shares
 * build a WXMediaMessage and attach a thumbnail, and webpage thumbnails are first downloaded by
 * ThumbnailLoadTask. Login runs requestAccessToken, AccessTokenCallback, AccessTokenParser,
 * fetchUserInfo, UserInfoCallback and UserInfoParser in turn, ending in onUserInfo, which a
 * subclass overrides to receive the user.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.g.a_2;
import com.tencent.mm.sdk.g.e;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelmsg.f;
import com.tencent.mm.sdk.modelmsg.i;
import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.WXBean;
import com.selnedex.solo.bean.WxUser;
import com.selnedex.solo.ui.scene.card2.WebContentFragment;

public class WeChatShare {
	Context					context;
	private a_2	api;

	public WeChatShare(Context context) {
		a_2 wxApi = e.a(context, "YOUR_WECHAT_APP_ID");

		wxApi.a("YOUR_WECHAT_APP_ID");
		this.context = context;
		this.api = wxApi;
	}

	/**
	 * Example: "img" gives img followed by the current milliseconds, and null gives the
	 * milliseconds alone.
	 */
	private String appendTimestamp(String str) {
		return str == null ? String.valueOf(System.currentTimeMillis()) : str
				+ System.currentTimeMillis();
	}

	void sendMessage(int where, WXMediaMessage message) {

		i req = new i();
		req.a = String.valueOf(System.currentTimeMillis());
		req.c = message;
		// where 0 gives 0 and any other value gives 1, so 2 also becomes 1.
		req.d = where == 0 ? 0 : 1;
		api.a(req);

	}

	public void authorize() {
		// When api.a() returns false, no request is built and a toast is shown instead.
		if (api.a()) {
			f req = new f();
			req.c = "snsapi_userinfo";
			req.d = "WEIXIN_STATE";
			api.a(req);

		} else {
			ToastUtil.showToast(context, "您没有安装微信");
		}
	}

	/**
	 * <b>功能描述：</b> 分享内容的链接<br>
	 */
	public void shareContent(int where, SoloContent content, String thumbUrl) {
		// A null content shares nothing; the link comes from WebContentFragment.getContentUrl with
		// true as its second argument.
		if (content != null) {
			shareWebpage(where, WebContentFragment.getContentUrl(content, true),
					content.getTitle(), content.getDesc(), thumbUrl);
		}
	}

	/**
	 * <b>功能描述：</b> 分享网页<br>
	 * 
	 * @param where
	 * @param webpageUrl
	 */
	public void shareWebpage(int where, String webpageUrl, String title,
			String desc, String thumbUrl) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = webpageUrl;
		webpage.extInfo = thumbUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = desc;
		// With a blank thumbUrl the launcher icon is attached and the message sent at once;
		// otherwise sending waits for ThumbnailLoadTask, so this returns before the share happens.
		if (StringUtils.isBlank(thumbUrl)) {
			Bitmap thumb = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.ic_launcher);
			msg.setThumbImage(thumb);
			sendMessage(where, msg);
		} else {
			new ThumbnailLoadTask(this, thumbUrl, msg, where).execute();
		}
	}

	public void requestAccessToken(Context context, String code) {
		new AccessTokenCallback(this, context, true, context, code);
	}

	public void shareImage(Bitmap bmp, boolean friendTimeline) {
		WXImageObject imgObj = new WXImageObject(bmp);

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		// The thumbnail is half size, so 400x300 gives 200x150; bmp is recycled right after, so
		// callers must not use it again, and the PNG step recycles the thumbnail as well.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 2,
				bmp.getHeight() / 2, true);
		bmp.recycle();
		msg.thumbData = UiUtil.bitmapToPngBytes(thumbBmp, true); // 设置缩略图

		i req = new i();
		req.a = appendTimestamp("img");
		req.c = msg;
		// friendTimeline true gives 1 and false gives 0, the same values sendMessage uses.
		req.d = friendTimeline ? 1 : 0;
		api.a(req);
	}

	public void fetchUserInfo(WXBean token) {
		new UserInfoCallback(this, context, true, token);
	}

	/**
	 * Empty here; the profile reaches callers only through a subclass override.
	 */
	protected void onUserInfo(WxUser WxUser){
		
	}
}
