/*
 * Lets a screen pick an image from the gallery or take one with the camera, then shows a thumbnail
 * in an ImageView. pickImage and takePhoto start activities with request codes 9 and 10. The
 * host's onActivityResult passes the result to an ImageLoadThread, and the thumbnail comes back
 * through ImagePickerHandler to showImage. photoPath is shared by all three, and saveState and
 * restoreState keep it across recreation while the camera is open.
 */
package com.selnedex.solo.commons;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.ta.util.a.b;
import com.ta.util.cache.n;
import com.selnedex.solo.R;

import java.io.File;

public class ImagePicker {
	Activity activity;
	private Fragment fragment;
	private ImageView imageView;
	int thumbSize;
	private Application application;
	public String photoPath;
	public static final String photoSaveDir;
	@SuppressLint("HandlerLeak")
	final Handler handler = new ImagePickerHandler(this);
	String thumbDir;//缩略图文件夹
	String thumbPath;//缩略图临时地址
	
	static{
		// Evaluated once, when the class loads. Camera photos go under DCIM/solo on external
		// storage.
		photoSaveDir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/solo";
	}
	
	public ImagePicker(Fragment fragment, Activity activity, ImageView imageView) {
		this.application = activity.getApplication();
		thumbSize = application.getResources().getDimensionPixelOffset(R.dimen.image_thumb_size);
		this.activity = activity;
		this.fragment = fragment;
		this.imageView = imageView;
		
		n thumbDir = new n(activity, "camera/thumb");
		File thumbFile = thumbDir.c;
		if(!thumbFile.exists()) thumbFile.mkdirs();
		// The trailing separator matters because ImageLoadThread appends file names directly to
		// thumbDir.
		this.thumbDir = thumbFile + File.separator;
	}
	
	public void pickImage() {
		Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
		getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getContentIntent.setType("image/*");
        String title = activity.getString(R.string.intent_picker_desc);
        // Create intent to show chooser
        if(fragment==null) {
        	activity.startActivityForResult(Intent.createChooser(getContentIntent, title), 9);
        }else {
        	fragment.startActivityForResult(Intent.createChooser(getContentIntent, title), 9);
        }
	}
	
	public void setThumbSize(int size) {
		this.thumbSize = size;
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
		// Cancelled or failed results are ignored. requestCode is passed on unchecked, and the
		// thread filters it.
		if(resultCode==Activity.RESULT_OK) {
			ImageLoadThread threadImg = new ImageLoadThread(this, requestCode, resultData);
			threadImg.start();
		}
	}
	
	public void showImage(Bitmap bitmap, String path, boolean notify, String orig) {
		if(imageView!=null) {
			imageView.setTag(path);
			imageView.setImageBitmap(bitmap);
			if(notify) onThumbnailSaved(imageView, path, orig);
		}
	}
	
	public void saveState(Bundle savedInstanceState) {  
        // Save UI state changes to the savedInstanceState.  
        savedInstanceState.putString("photoDir", photoPath);
    } 
	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}
	/**
	 * A hook called after a loaded thumbnail is shown, with the thumbnail path and, for camera
	 * shots, the original path. It does nothing here, and subclasses override it.
	 */
	protected void onThumbnailSaved(ImageView imageView, String path, String orig) {
		return;
	}
	
	public void takePhoto() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File photoDirFile = new File(photoSaveDir);
			if(!photoDirFile.exists()) photoDirFile.mkdirs();
			
			File photoFile = new File(photoSaveDir, System.currentTimeMillis() + ".jpg");
			// Set before the camera starts, so that request 10 can find the file, which is named
			// after the current time in milliseconds.
			photoPath = photoFile.getPath();
			
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            if(fragment==null) {
            	activity.startActivityForResult(intent, 10);
            }else {
            	fragment.startActivityForResult(intent, 10);
            }
		}else {
			// Without mounted external storage, no camera intent is sent and a toast is shown.
			ToastUtil.showToastResId(activity, R.string.toast_need_sdcard);
		}
	}
	
	public void restoreState(Bundle savedInstanceState) {
		if(savedInstanceState!=null) {
			this.photoPath = savedInstanceState.getString("photoDir");
		}
	}
	
	public void refreshThumbnail() {
		// Decodes from photoPath rather than thumbPath, and passes notify as false, so
		// onThumbnailSaved is not called.
		Bitmap bitmap = b.a(photoPath, thumbSize, thumbSize);
		showImage(bitmap, photoPath, false, null);
	}
}
