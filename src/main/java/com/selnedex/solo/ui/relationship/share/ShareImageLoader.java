/*
 * ImagePicker subclass that writes a saved photo's paths back into the SwimBean being shared. The
 * photo path becomes the image url and the thumbnail path becomes the original-image url.
 */
package com.selnedex.solo.ui.relationship.share;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.commons.ImagePicker;

class ShareImageLoader extends ImagePicker{

	final PhotoShareMode owner;
	final SwimBean bean;
	
	ShareImageLoader(PhotoShareMode owner, Fragment fragment, Activity activity, ImageView imageView, SwimBean bean){
		super(fragment, activity,imageView);
		this.owner = owner;
		this.bean = bean;
	}
	
	
	@Override
	protected void onThumbnailSaved(ImageView v, String photoPath, String thumbPath){
		bean.setUrlImg(photoPath);
		bean.setUrlImgOrig(thumbPath);
	}
}
