/*
 * Share mode for a photo that is already on hand. It reads photoDir from the launch bundle, tags
 * the image view with it, and displays it through an ImageLoader. That loader is released when the
 * share ends, so onCreateShare must run before onDestroyShare.
 */
package com.selnedex.solo.ui.relationship.share;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.commons.image.ImageLoader;

public class LocalPhotoShareMode extends ShareMode{

	private String photoDir;
	private ImageLoader loader;
	
	@Override
	public void onDestroyShare() {
		loader.release();
	}

	@Override
	public void onCreateShare(Context c, ImageView imageView, SwimBean bean, Bundle initData) {
		photoDir = initData.getString("photoDir");
        imageView.setTag(photoDir);
        loader = new ImageLoader(c);
        loader.display(imageView, photoDir);
    }

}
