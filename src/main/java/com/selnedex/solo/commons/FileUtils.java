/*
 * Static helpers for files, storage and content URIs. They cover name and extension parsing, an
 * SD-card check, copying with a media-scan broadcast, and turning a picked Uri into a filesystem
 * path. They also save a scaled JPEG and set a view's height. getRealPathFromUri routes document
 * URIs by provider authority and other URIs by scheme. Each of its ContentResolver lookups goes
 * through queryDataColumn, which reads the _data column of the first row.
 */
package com.selnedex.solo.commons;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.R;
import com.ta.util.a.b;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

	/**
	 * Captured once when the class loads; getPathFromFileUri compares URIs against it, while the
	 * rebuilt paths call Environment again.
	 */
	public static final String externalStoragePath = Environment.getExternalStorageDirectory().getPath();

	/**
	 * 根据[绝对/相对]路径获取文件名
	 * 
	 * @param pathandname
	 */
	public static String getFileName(String pathandname) {
		if (StringUtils.isEmpty(pathandname))
			return "";
		// With no separator, lastIndexOf gives -1 and start + 1 is 0, so the whole string returns;
		// "/sdcard/a/b.jpg" gives "b.jpg".
		int start = pathandname.lastIndexOf(File.separator);
		return pathandname.substring(start + 1);
	}

	/**
	 * 判断SD卡是否正常挂载
	 * 
	 */
	public static boolean isSdCardMounted() {
		String sdStatus = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts, so a read-only card also returns false.
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			return false;
		}
		return true;
	}

	/**
	 * 复制单个文件
	 * 
	 * @param oldPath
	 *            String 原文件路径 如：c:/fqf.txt
	 * @param toPath
	 *            String 复制后路径 如：f:/fqf.txt
	 * @return boolean
	 */
	public static boolean copyFile(Context context, String oldPath,
			String toPath) {
		// Checked first, so an unmounted card gives a toast and false without touching either
		// file.
		if (!FileUtils.isSdCardMounted()) {
			ToastUtil.showToastResId(context, R.string.sdcard_service_stop);
			return false;
		}
		try {
			File localoldFile = new File(oldPath);
			// A missing source file shows a toast and falls through to return false.
			if (localoldFile.exists()) {
				InputStream inputStream = new FileInputStream(oldPath);
				FileOutputStream fs = new FileOutputStream(toPath);
				byte[] buffer = new byte[1024];
				int byteread = 0;

				try {
					// Copies in 1 KB chunks until read returns -1 at the end of the stream.
					while ((byteread = inputStream.read(buffer)) != -1) {
						fs.write(buffer, 0, byteread);
					}
					fs.flush();
				} finally {
					inputStream.close();
					fs.close();
				}
				// 通知系统扫描文件
				scanFile(context, toPath);
				return true;
			} else {
				/** 错误信息 */
				ToastUtil.showToast(context, "");
			}
		} catch (Exception e) {
			// Any exception, such as a toPath that cannot be opened for writing, is printed and
			// ends in false.
			System.out.println("复制单个文件操作出错");
			e.printStackTrace();

		}
		return false;
	}

	public static String getFileExtension(String filename) {
		if (StringUtils.isEmpty(filename))
			return "";
		// With no dot the whole name comes back; "a.tar.gz" gives "gz".
		return filename.substring(filename.lastIndexOf('.') + 1);
	}

	@SuppressLint("NewApi")
	public static String getRealPathFromUri(Activity activity, Uri contentUri) {
		String imagePath = null;
		// Document URIs exist from API 19. Older systems, and URIs that are not documents, go to
		// the scheme checks below.
		if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(activity, contentUri)) {
			// ExternalStorageProvider // DocumentProvider
			if (isExternalStorageDocument(contentUri)) {
				final String docId = DocumentsContract.getDocumentId(contentUri);
				// External-storage document ids have the form volume:path. Only the primary volume
				// is mapped onto the storage root; other volumes leave the result null.
				final String[] split = docId.split(":");
				final String type = split[0];
				if ("primary".equalsIgnoreCase(type)) {
					imagePath = Environment.getExternalStorageDirectory() + "/" + split[1];
				}
			} else if (isDownloadsDocument(contentUri)) {
				final String id = DocumentsContract.getDocumentId(contentUri);
				final Uri downloadUri = ContentUris.withAppendedId(
						Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
				imagePath = queryDataColumn(activity, downloadUri, null, null);
			} else if (isMediaDocument(contentUri)) {
				final String docId = DocumentsContract.getDocumentId(contentUri);
				final String[] split = docId.split(":");
				final String type = split[0];
				Uri mediaUri = null;
				if ("image".equals(type)) {
					mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if ("video".equals(type)) {
					mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(type)) {
					mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				final String selection = "_id=?";
				// The part after the colon of a media id such as image:1234 becomes the _id
				// argument for a query on the matching MediaStore table.
				final String[] selectionArgs = new String[] { split[1] };
				imagePath = queryDataColumn(activity, mediaUri, selection, selectionArgs);
			}
		} else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
			imagePath = queryDataColumn(activity, contentUri, null, null);
		} else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
			imagePath = contentUri.getPath();
		}

		// Null when no branch matched or the lookup found no row.
		return imagePath;
	}

	public static boolean isExternalStorageDocument(Uri uri) {
		return "com.android.externalstorage.documents".equals(uri.getAuthority());
	}

	public static boolean isDownloadsDocument(Uri uri) {
		return "com.android.providers.downloads.documents".equals(uri.getAuthority());
	}

	public static boolean isMediaDocument(Uri uri) {
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}

	/**
	 * Returns the _data string of the first row, or null when the query gives no cursor or an
	 * empty one. The finally block closes the cursor on every path, including a
	 * getColumnIndexOrThrow failure.
	 */
	public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		final String column = "_data";
		final String[] projection = { column };
		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor == null) return null;
			if (cursor.moveToFirst()) {
				final int column_index = cursor.getColumnIndexOrThrow(column);
				return cursor.getString(column_index);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	public static String getPathFromFileUri(Uri uri) {
		String path = null;
		String uriStr = Uri.decode(uri.toString());
		String headStr = "file://" + externalStoragePath + File.separator;
		String head2Str = "file:///mnt/sdcard" + File.separator;
		if (uriStr.startsWith(headStr))
			path = Environment.getExternalStorageDirectory().getPath() + File.separator + uriStr.substring(headStr.length());
		else if (uriStr.startsWith(head2Str))
			path = Environment.getExternalStorageDirectory().getPath() + File.separator + uriStr.substring(head2Str.length());
		return path;
	}

	public static void scanFile(Context context, String filePath) {
		// Asks the media scanner to index this one file so that gallery apps can list it.
		Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		scanIntent.setData(Uri.fromFile(new File(filePath)));
		context.sendBroadcast(scanIntent);
	}

	public static void saveScaledBitmap(Context context, String srcPath, String destFile, int maxWidth, int maxHeight) {
		// b.a receives the source path and the two limits, and its bitmap is written to destFile
		// as a JPEG at quality 90.
		Bitmap bm = b.a(srcPath, maxWidth, maxHeight);
		File f = new File(destFile);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(f);
			bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Recycled after the stream closes, which frees the bitmap's pixels.
		bm.recycle();
	}

	public static void setViewHeight(View view, ViewGroup.LayoutParams params, int height) {
		// setLayoutParams makes the view lay out again with the new height; params is changed in
		// place.
		params.height = height;
		view.setLayoutParams(params);
	}

	public enum PathStatus {
		SUCCESS, EXITS, ERROR
	}
}
