/*
 * Installs itself as the default uncaught-exception handler, so that a crash is logged, package
 * and Build details are gathered into a map, and a report is written to a timestamped text file
 * before the process is killed. init must run first, because it stores the Context used for the
 * package lookup and the log directory, and keeps the previous handler. The single eager instance
 * reuses one deviceInfo map for every crash.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.util.Log;

import com.ta.util.cache.j;
import com.umeng.analytics.f;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

@SuppressWarnings("rawtypes")
/**
 * UncaughtException处理类
 * 捕获异常日志，保存设备信息
 */
public class CrashHandler implements UncaughtExceptionHandler {
	// 系统默认的UncaughtException处理类
	private UncaughtExceptionHandler defaultHandler;
	// CrashHandler实例
	private static CrashHandler instance = new CrashHandler();
	// 程序的Context对象
	private Context context;
	// 用来存储设备信息
	private Map deviceInfo = new HashMap();

	// 用于格式化日期,作为日志文件名的一部分
	private DateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

	/** 保证只有一个CrashHandler实例 */
	private CrashHandler() {
	}

	/** 获取CrashHandler实例 ,单例模式 */
	public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public void init(Context context) {
		this.context = context;
		// Saved before the swap. It is used only when handleException returns false.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时会转入该重写的方法来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.debug("exception", ex.toString());
		// handleException returns true for every non-null throwable, so the saved handler runs
		// only for a null one. Otherwise, or when no handler was saved, the else branch waits 3000
		// ms, then kills the process and exits with status 1.
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			//Sleep一会后结束程序
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				LogUtils.error("CrashHandler", "error : ", e);
			}
            f.d(context);
			Process.killProcess(Process.myPid());
			System
					.exit(1);
		}
	}

	/**
	 * 自定义错误处理,收集错误信息并保存到日志文件.
	 * 
	 * @param ex
	 * @return true：如果处理了该异常信息；否则返回false.
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		
		LogUtils.debug("error", ex.toString());
		
		// Starts a separate thread that prepares its own Looper and loops on it, while the
		// collecting and saving below continue on this thread.
		new LooperThread(this).start();

		//收集设备参数信息
		collectDeviceInfo(context);
		//保存日志文件
		saveCrashLog(ex);
	    f.d(context);
		
		return true;
	}

	/**
	 * 保存错误信息到文件中
	 * 
	 * @param ex
	 * @return  返回文件名称
	 */
	private String saveCrashLog(Throwable ex) {
		final Writer info = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(info);

		StringBuffer sb = new StringBuffer();
		// Each collected entry becomes a key=value line, placed ahead of the stack traces.
		for (Iterator it = deviceInfo.entrySet().iterator(); it.hasNext();) {
			Entry entry = (Entry) it.next();
			sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
		}

        ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		// Walks the cause chain and appends each cause's stack trace after the top-level one.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		sb.append(info.toString());
        String fileName = null;
		try {
			String time = dateFormat.format(new Date());
			fileName = "crash-" + time + ".txt";
			// The report is written only when external storage is mounted. The directory is
			// created if it does not exist.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File dir = j.a(context, "log");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(dir + File.separator + fileName);
				
				try {
					// getBytes uses the platform default charset. The finally block closes the
					// stream even when the write fails.
					fos.write(sb.toString().getBytes());
				} finally {
					fos.close();
				}
			}
		} catch (Exception e) {
			Log.e("CrashHandler", "an error occured while writing file...", e);
            // Any failure here is logged and reported as a null file name.
            fileName = null;
		}
		return fileName;
	}

	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A null versionName is stored as the text "null", and both values are stored as
				// strings.
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (NameNotFoundException e) {
			Log.e("CrashHandler", "an error occured when collect package info", e);
		}
		
		// Reads every field declared on Build through reflection with a null receiver, as for
		// static fields. A field that fails, for example one whose value is null so that toString
		// throws, is logged and skipped. Later calls overwrite the same keys.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get(null).toString());
				Log.d("CrashHandler", field.getName() + " : " + field.get(null));
			} catch (Exception e) {
				Log.e("CrashHandler", "an error occured when collect crash info", e);
			}
		}
	}
}
