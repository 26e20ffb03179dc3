/*
 * Pager adapter over the activity's urls list that gives each page its own TransScaleImageView,
 * loaded through the activity's bitmapLoader. instantiateItem builds and attaches a page, and
 * destroyItem detaches it. The page view is itself the key object, which isViewFromObject compares
 * by identity. Each page uses the activity as its tap listener and gets a long-click listener that
 * saves its URL.
 */
package com.selnedex.solo.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.ui.customview.TransScaleImageView;

class PhotoPagerAdapter extends PagerAdapter {

	PhotoPagerAdapter(PhotoActivity activity) {
		this.activity = activity;
	}

	public View createPage(ViewGroup parent, int position) {
		TransScaleImageView imageView = new TransScaleImageView(activity);
		
		String url = getUrlAt(position);
		// Each new page starts a fresh display call, passing 1000 as given.
		activity.bitmapLoader.display(imageView, url, 1000);
		parent.addView(imageView, -1, -1);
		imageView.setOnPhotoTapListener(activity);
		imageView.setOnLongClickListener(new PhotoLongClickListener(this, url));
		return imageView;
	}

	public String getUrlAt(int index) {
		// Out-of-range indexes give null. With five URLs, index 5 or -1 returns null. getCount
		// reads the same list.
		return index >= activity.urls.size() || index < 0 ? null
				: (String) activity.urls.get(index);
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public int getCount() {
		return activity.urls.size();
	}

	public Object instantiateItem(ViewGroup container, int position) {
		return createPage(container, position);
	}

	public boolean isViewFromObject(View view, Object object) {

		return view == object;
	}

	final PhotoActivity activity;
}
