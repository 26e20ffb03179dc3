/*
 * Base for the share screen's image behaviour. create maps flag 0 to PhotoShareMode and flag 1 to
 * LocalPhotoShareMode, and returns null for any other flag. The result, save and restore hooks do
 * nothing unless a subclass overrides them.
 */
package com.selnedex.solo.ui.relationship.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.selnedex.solo.bean.SwimBean;

public abstract class ShareMode {

	public static ShareMode create(int photoFlag){
		if(photoFlag == 0){
			return new PhotoShareMode();
		}else if(photoFlag == 1){
			return new LocalPhotoShareMode();
		}
		return null;
	}
	
	public abstract void onDestroyShare();
	
	public void onActivityResultShare(Intent data, int... options){
		
	}

	public abstract void onCreateShare(Context c, ImageView imageView, SwimBean bean, Bundle initData);
	
	public void onSaveShare(Bundle outState){
		
	}
	
	public void onRestoreShare(Bundle savedInstanceState){
		
	}

}
