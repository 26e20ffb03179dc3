/*
 * Receives loader results on the picker's thread. what 1 with a bitmap shows the image and fires
 * onThumbnailSaved, what -1 shows an unsupported-file toast, and any other message is ignored.
 */
package com.selnedex.solo.commons;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selnedex.solo.R;

class ImagePickerHandler extends Handler {
	final ImagePicker picker;

	ImagePickerHandler(ImagePicker picker){
		this.picker = picker;
	}
	@Override
	public void handleMessage(Message msg) {
        if(msg.what==1 && msg.obj!=null) {
        	String orig = null;
        	Bundle bundle = msg.getData();
        	String path = bundle.getString("path");
        	// orig is present only for camera results, so gallery results pass null.
        	orig = bundle.containsKey("orig") ? bundle.getString("orig") : null;
    		picker.showImage((Bitmap)msg.obj, path, true, orig);
        }else if(msg.what==-1) {
        	Toast.makeText(picker.activity, R.string.intent_picker_toast_file_not_support, Toast.LENGTH_SHORT).show();
        }
    }
}
