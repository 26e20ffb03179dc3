package com.selnedex.solo.commons;

import android.content.Context;
import android.os.Environment;

import com.selnedex.solo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils {
	/**
	 * 根据[绝对/相对]路径获取文件名
	 * 
	 * @param pathandname
	 */
	public static String getFileName(String pathandname) {
		if (StringUtils.isEmpty(pathandname))
			return "";
		int start = pathandname.lastIndexOf(File.separator);
		return pathandname.substring(start + 1);
	}

	/**
	 * 判断SD卡是否正常挂载
	 * 
	 */
	public static boolean isSdCardMounted() {
		String sdStatus = Environment.getExternalStorageState();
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
		if (!FileUtils.isSdCardMounted()) {
			ToastUtil.showToastResId(context, R.string.sdcard_service_stop);
			return false;
		}
		try {
			File localoldFile = new File(oldPath);
			if (localoldFile.exists()) {
				InputStream inputStream = new FileInputStream(oldPath);
				FileOutputStream fs = new FileOutputStream(toPath);
				byte[] buffer = new byte[1024];
				int byteread = 0;

				try {
					while ((byteread = inputStream.read(buffer)) != -1) {
						fs.write(buffer, 0, byteread);
					}
					fs.flush();
				} finally {
					inputStream.close();
					fs.close();
				}
				// 通知系统扫描文件
				FileUtils2.scanFile(context, toPath);
				return true;
			} else {
				/** 错误信息 */
				ToastUtil.showToast(context, "");
			}
		} catch (Exception e) {
			System.out.println("复制单个文件操作出错");
			e.printStackTrace();

		}
		return false;
	}

	public static String getFileExtension(String filename) {
		if (StringUtils.isEmpty(filename))
			return "";
		return filename.substring(filename.lastIndexOf('.') + 1);
	}

	public enum PathStatus {
		SUCCESS, EXITS, ERROR
	}
}
