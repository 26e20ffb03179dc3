/*
 * Vertical overlay holding an image and a text, hidden at start. showLoading shows the text only,
 * showLoadingNext adds an image such as the success or fail drawable, and hideLoading hides the
 * whole layer either at once or after 500 ms.
 */
package com.fendetia.facesdk.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendetia.facesdk.common.MResource;

/**
 * The SDK screens' waiting layer: a message, then the outcome's mark (mResAlertSuccessImg or
 * mResAlertFailImg) with its message.
 */
public class LoadingView extends LinearLayout {

	public int				mResAlertFailImg;
	public int				mResAlertSuccessImg;
	private final ImageView	image;
	private final TextView	text;

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// The ids are looked up by name in the host app's resources, and getIdentifier returns 0
		// when a drawable is absent.
		mResAlertFailImg = MResource.getIdByName(context, "drawable", "superid_common_alert_fail_img");
		mResAlertSuccessImg = MResource.getIdByName(context, "drawable", "superid_common_alert_success_img");
		image = new ImageView(context);
		text = new TextView(context);
		addView(image);
		addView(text);
		setVisibility(GONE);
	}

	public void showLoading(String message) {
		// The image is hidden so that an outcome mark from an earlier showLoadingNext does not
		// linger.
		image.setVisibility(GONE);
		text.setText(message);
		setVisibility(VISIBLE);
	}

	public void showLoadingNext(String message, int imageRes) {
		image.setImageResource(imageRes);
		image.setVisibility(VISIBLE);
		text.setText(message);
		setVisibility(VISIBLE);
	}

	/** Hides the layer; with later true, after the outcome has been shown a moment. */
	public void hideLoading(Activity activity, boolean later) {
		if (later) {
			// Posted on this view, so the hide runs on the UI thread after 500 ms. A showLoading
			// called in between is still hidden when it fires.
			postDelayed(new Runnable() {
				@Override
				public void run() {
					setVisibility(GONE);
				}
			}, 500);
		} else {
			setVisibility(GONE);
		}
	}
}
