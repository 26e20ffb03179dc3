/*
 * Bottom dialog that saves a photo by URL, shares it through ShareActivity, or cancels. The
 * constructor styles the window and sets all three buttons to use onClick, which runs the chosen
 * action and then dismisses. show() widens the window to the screen width once the superclass has
 * shown it.
 */
package com.selnedex.solo.ui.scene;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.ImagePicker;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.ui.relationship.share.ShareActivity;

/**
 * 底部弹出的图片保存与分享对话框
 */
public class PhotoSaveDialog extends Dialog implements View.OnClickListener {

	/**
	 * Serves both as the download URL and as the photoDir extra passed to ShareActivity.
	 */
	private String	photoPath;
	/**
	 * Kept so sharePhoto can cast it to Activity, so the dialog must be built with an Activity
	 * context or sharing throws.
	 */
	private Context	context;

	public PhotoSaveDialog(Context context, String photoPath) {
		super(context, R.style.loading_dialog);
		this.photoPath = photoPath;
		this.context = context;
		Window w = getWindow();
		w.setWindowAnimations(R.style.bottom_dialog);
		w.setGravity(Gravity.BOTTOM);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.dlg_share);
		findViewById(R.id.save_photo).setOnClickListener(this);
		findViewById(R.id.share_friend).setOnClickListener(this);
		findViewById(R.id.dialog_cancel).setOnClickListener(this);
	}

	private void sharePhoto() {
		Bundle bundle = new Bundle();
		// ShareActivity receives flag 1 together with the photo path.
		bundle.putInt("flag", 1);
		bundle.putString("photoDir", photoPath);
		ActivityNavigator.startActivity((Activity) context,
				ShareActivity.class, bundle);
	}

	/**
	 * 下载图片到保存目录，无图片后缀时补上 .jpg
	 */
	private void savePhoto() {
		SoloApplication app = (SoloApplication) getContext().getApplicationContext();
		// The name is the text after the last slash, for example ".../img/abc123" gives "abc123",
		// saved as "abc123.jpg", while "photo.png" stays as it is. With no slash, lastIndexOf
		// gives -1 and the whole path becomes the name.
		String fileName = photoPath.substring(photoPath.lastIndexOf("/") + 1);
		// The check is case sensitive, so "a.JPG" becomes "a.JPG.jpg".
		if (!fileName.endsWith(".jpg") && !fileName.endsWith(".png")
				&& !fileName.endsWith(".gif")) {
			fileName += ".jpg";
		}
		app.getHttpClient().a(
				photoPath,
				new PhotoDownloadCallback(this, photoPath,
						ImagePicker.photoSaveDir, fileName));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.save_photo:
				savePhoto();
				break;
			case R.id.share_friend:
				sharePhoto();
				break;
		}
		// Cancel has no case of its own, so it only reaches this dismiss.
		dismiss();
	}

	@Override
	public void show() {
		super.show();
		// The width is set after super.show() and replaces whatever width the style gave.
		int screenWidth = ScreenUtils.getScreenWidth(getContext());
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = screenWidth;
		getWindow().setAttributes(lp);
	}

}
