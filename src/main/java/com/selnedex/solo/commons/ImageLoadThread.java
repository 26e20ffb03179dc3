/*
 * Runs off the UI thread after an image request returns, and turns a gallery or camera result into
 * a bitmap and a thumbnail file for the ImagePicker. Request 9 resolves the picked Uri to a file
 * path and rejects types that are not photos. Request 10 uses the photoPath set before the camera
 * was launched. Results go back through the picker's handler: what 1 carries the bitmap and paths,
 * and what -1 signals an unsupported file. photoPath and thumbPath are written on the picker
 * directly from this thread.
 */
package com.selnedex.solo.commons;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import com.ta.util.a.b;

import java.io.File;
import java.io.IOException;

class ImageLoadThread extends Thread {

	final ImagePicker picker;
	final int requestCode;
	final Intent resultData;

	ImageLoadThread(ImagePicker picker, int requestCode, Intent resultData){
		this.picker = picker;
		this.requestCode = requestCode;
		this.resultData = resultData;
	}
	@Override
	public void run() {
		Bitmap bitmap = null;
		if(requestCode==9) {
			if(resultData==null) {
				return;
			}
            Uri uri = resultData.getData();
			// A path read straight from a file Uri is preferred. An empty result falls back to a
			// lookup through the activity.
			String path = FileUtils.getPathFromFileUri(uri);
			if(StringUtils.isEmpty(path)) {
				picker.photoPath = FileUtils.getRealPathFromUri(picker.activity, uri);
			}else {
				picker.photoPath = path;
			}

			String photoExt = FileUtils.getFileExtension(picker.photoPath);
			String mediaType = MediaTypeMap.getMediaType(photoExt);
			// Any extension that MediaTypeMap does not map to "photo" ends the thread after
			// posting -1, which the handler shows as a toast.
			if(!"photo".equals(mediaType)) {
				Message message = new Message();
				message.what = -1;
				picker.handler.sendMessage(message);
				return;
			}
		}else if(requestCode==10){
			LogUtils.info("photoDir", "photoDir:"+picker.photoPath);
		}
		// only gallery and camera results carry an image
		if((requestCode==9 || requestCode==10) && null==bitmap && !StringUtils.isEmpty(picker.photoPath)) {
			bitmap = b.a(picker.photoPath, picker.thumbSize, picker.thumbSize);
			if(requestCode==10) FileUtils.scanFile(picker.activity, picker.photoPath);
		}
		// Any other request code leaves bitmap null and ends here without a message.
		if(bitmap==null) return;
		
		File filePath = new File(picker.thumbDir);
		if(!filePath.exists()) filePath.mkdirs();
		String originFileName = FileUtils.getFileName(picker.photoPath);
		String originThumbPath = picker.thumbDir + originFileName;
		// Picking a file that is already a thumbnail in thumbDir reuses that file instead of
		// making a thumbnail of a thumbnail.
		if(originFileName.startsWith("thumb_") && new File(originThumbPath).exists()) {
			picker.thumbPath = originThumbPath;
		}else {
			// For a photoPath of "/a/b.jpg" whose hash is h, the name is "thumb_", then h in hex,
			// then "_b.jpg".
			String thumbFileName = "thumb_" + Integer.toHexString(picker.photoPath.hashCode()) + "_" + originFileName;
			picker.thumbPath = picker.thumbDir + thumbFileName;
			// Thumbnails are keyed by a hash of the source path and the file name. The same source
			// reuses the existing thumbnail.
			if(!new File(picker.thumbPath).exists()) {
				try {
					FileUtils.saveScaledBitmap(picker.activity, picker.photoPath, picker.thumbPath, 800, 80);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}			
		}

		Message message = new Message();
		Bundle b = new Bundle();
		b.putString("path", picker.thumbPath);
		// Only camera results include the original path under "orig".
		if(requestCode==10) {
			b.putString("orig", picker.photoPath);
		}
		message.setData(b);
		message.what = 1;
		message.obj = bitmap;
		picker.handler.sendMessage(message);
	}
}
