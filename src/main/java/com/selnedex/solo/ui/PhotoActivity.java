/*
 * Full-screen photo pager: the static starters pack the url list, start index and the save and
 * closeOnStop flags into the intent, and setupContent reads them back, falling back to an empty
 * list, saving on, closing off and index 0. The pager's adapter gets this activity, and the image
 * loader made here is released in onDestroy. Tapping a photo finishes the screen.
 */
package com.selnedex.solo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.customview.TransScaleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the photos of the extra "urls" in a pager, starting at "index". A tap closes it; a long
 * press saves the photo when "save" is set.
 */
public class PhotoActivity extends BaseActivity implements TransScaleImageView.OnPhotoTapListener {
	List urls;
	boolean saveEnabled;
	boolean closeOnStop;
	ImageLoader bitmapLoader;

	public static void start(Activity activity, ArrayList urls, int index, boolean save, boolean closeOnStop) {
		Intent intent = new Intent(activity, PhotoActivity.class);
		intent.putExtra("urls", urls);
		intent.putExtra("index", index);
		intent.putExtra("save", save);
		intent.putExtra("closeOnStop", closeOnStop);
		activity.startActivity(intent);
	}

	public static void start(Activity activity, List urls, int index) {
		// The list is copied into an ArrayList so it can go into the intent as a serializable
		// extra; these short starters always allow saving and never close on stop.
		start(activity, new ArrayList(urls), index, true, false);
	}

	public static void launch(Activity activity, List urls, int index) {
		start(activity, urls, index);
	}

	public static void showPhotoList(Activity activity, List urls, int index) {
		start(activity, urls, index);
	}

	public static void showPhotos(Activity activity, int index, String[] urls) {
		// Arrays.asList only wraps the array; the ArrayList copy in start is what goes into the
		// intent.
		start(activity, Arrays.asList(urls), index);
	}

	public static void saveImage(String url, android.content.Context context) {
		new SaveImageTask(context, url).execute();
	}

	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs inside setupContent, so a subclass passing another layout through
		// initWithLayout still gets the whole base setup exactly once.
		setupContent(savedInstanceState, R.layout.activity_photo);
	}

	protected void setupContent(Bundle savedInstanceState, int layoutId) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		Intent intent = getIntent();
		urls = (List) intent.getSerializableExtra("urls");
		if (urls == null)
			urls = new ArrayList();
		saveEnabled = intent.getBooleanExtra("save", true);
		closeOnStop = intent.getBooleanExtra("closeOnStop", false);
		bitmapLoader = new ImageLoader(this, true);
		ViewPager pager = (ViewPager) findViewById(R.id.photo_pager);
		pager.setAdapter(new PhotoPagerAdapter(this));
		pager.setCurrentItem(intent.getIntExtra("index", 0));
	}

	protected void initWithLayout(Bundle savedInstanceState, int layoutId) {
		setupContent(savedInstanceState, layoutId);
	}

	protected void onStop() {
		handleStop(closeOnStop);
	}

	/** Stops the screen, and closes it too when close is set. */
	protected void handleStop(boolean close) {
		// super.onStop runs in every case; finish follows only for a screen started with
		// closeOnStop, so hiding such a screen closes it.
		super.onStop();
		if (close)
			finish();
	}

	protected void onDestroy() {
		bitmapLoader.release();
		super.onDestroy();
	}

	public void onPhotoTap(View view, float x, float y) {
		finish();
	}
}
