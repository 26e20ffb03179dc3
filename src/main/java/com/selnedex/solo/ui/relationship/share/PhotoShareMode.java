/*
 * Share mode where the user picks or takes a photo. An ImagePicker subclass writes the chosen
 * photo's paths into the shared SwimBean, and an existing image url is redrawn as a thumbnail.
 * Picker state goes through the activity's save and restore bundle.
 */
package com.selnedex.solo.ui.relationship.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.commons.ImagePicker;
import com.selnedex.solo.commons.StringUtils;

public class PhotoShareMode extends ShareMode{

	private ImagePicker imageLoader;

    @Override
	public void onDestroyShare() {
	}

	@Override
	public void onCreateShare(Context c, ImageView imageView, SwimBean bean, Bundle initData) {
		imageLoader = new ShareImageLoader(this, null, (Activity)c, imageView, bean);
		imageLoader.setThumbSize(ShareActivity.getPhotoWidth(c));
		String photoDir = bean.getUrlImg();
		if(!StringUtils.isEmpty(photoDir)){
			imageLoader.photoPath = photoDir;
            imageLoader.refreshThumbnail();
		}
    }

	@Override
	public void onActivityResultShare(Intent data, int... options){
		
		// options[0] selects the action: 0 calls pickImage, 1 calls takePhoto, and 2 forwards an
		// activity result. Action 2 then needs options[1] as the request code and options[2] as
		// the result code, as in ShareActivity's call with (data, 2, requestCode, resultCode).
		if(options[0] == 0){
			imageLoader.pickImage();
		}else if(options[0] == 1){
			imageLoader.takePhoto();
		}else if(options[0] == 2){
		    imageLoader.onActivityResult(options[1], options[2], data);
		}
	}
	
	@Override
	public void onSaveShare(Bundle savedInstanceState) {
        imageLoader.saveState(savedInstanceState);
	}

	@Override
	public void onRestoreShare(Bundle savedInstanceState) {
        imageLoader.restoreState(savedInstanceState);
	}
}
