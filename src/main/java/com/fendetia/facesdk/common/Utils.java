package com.fendetia.facesdk.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class Utils {

	/** Whether the rights the server sent last (cached "app_action") hold the given one. */
	public static boolean appActionRight(Context context, String right) {
		return Arrays.asList(Cache.getCached(context, "app_action").split("[^A-Za-z_]+")).contains(right);
	}

	public static Bitmap getBitmapByPath(Context context, String path) {
		return BitmapFactory.decodeFile(path);
	}

	/** The centred square of the picture, as an avatar. */
	public static Bitmap clipFaceAvatar(Context context, Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
	}

	/** Writes a JPEG named fileName under SDKConfig.TEMP_PATH. */
	public static void saveBitmap(Bitmap bitmap, String fileName, int quality) {
		File dir = new File(SDKConfig.TEMP_PATH);
		dir.mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(new File(dir, fileName));
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
