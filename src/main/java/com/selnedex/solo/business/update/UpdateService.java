/*
 * Service that downloads an update APK and shows its progress in a notification. onStartCommand
 * reads the Version from the intent, names the file and builds the notification. It then hands a
 * DownloadCallback to the application's HTTP client. That callback drives the notification fields
 * held here and stops the service when it is done. onDestroy calls a(true) on the stored task if
 * one exists.
 */
package com.selnedex.solo.business.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.ta.util.cache.j;
import com.ta.util.http.a_2;
import com.ta.util.http.i;
import com.selnedex.db.model.Version;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.ui.index.IndexActivity;

import java.io.File;

/**
 * 应用程序更新Service
 */
public class UpdateService extends Service {
	NotificationManager notificationManager;
	PendingIntent pendingIntent;
	Intent indexIntent;
	Notification notification;
	RemoteViews notificationView;
	/**
	 * The layout resource id doubles as the notification id, so the progress and finished
	 * notifications share one entry.
	 */
	int notificationId = R.layout.update_notification;

	File downloadDir;
	/**
	 * Set in onStartCommand before showNotification, which writes it into the name text, and
	 * before DownloadCallback rebuilds the file path from it.
	 */
	String apkName = "";
	private i downloadTask;

	private void showNotification() {
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification = new Notification.Builder(this).setSmallIcon(R.drawable.notification_icon)
				.setTicker(getString(R.string.app_name)).setWhen(System.currentTimeMillis()).build();

		notificationView = new RemoteViews(getPackageName(),
				R.layout.update_notification);
		notificationView.setTextViewText(R.id.name, apkName);
		notificationView.setTextViewText(R.id.progressTxt, "0");
		// Starts as an indeterminate bar with max 100; DownloadCallback later sets determinate
		// total and loaded values.
		notificationView.setProgressBar(R.id.progress, 100, 0, true);

		notification.contentView = notificationView;

		indexIntent = new Intent(this, IndexActivity.class);
		indexIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Tapping the progress notification opens IndexActivity; SINGLE_TOP reuses it when it is
		// already on top.
		pendingIntent = PendingIntent.getActivity(this, 0, indexIntent, 0);

		notification.contentIntent = pendingIntent;
		notificationManager.notify(notificationId, notification);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		if (downloadTask != null)
			downloadTask.a(true);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int rtn;
		if (intent == null) {
			// A null intent, which the system passes when it recreates a sticky service, only gets
			// the default handling and starts no download.
			rtn = super.onStartCommand(intent, flags, startId);
		} else {
			// Precondition: the intent carries a Version under "version", as UpdateClickListener
			// sends it.
			Version version = (Version) intent.getSerializableExtra("version");
			String url = version.getUrl();
			// Keeps the last path segment of the URL; for a URL ending in /files/solo.apk with
			// version 1.2, apkName becomes 1.2_solo.apk. With no slash, lastIndexOf gives -1 and
			// the whole URL is kept.
			String fileName = url.substring(url.lastIndexOf("/") + 1);
			apkName = version.getVersion() + "_" + fileName;
			showNotification();
			downloadDir = j.a(this, "download");
			SoloApplication application = (SoloApplication) getApplication();
			a_2 httpClient = application.getHttpClient();
			downloadTask = new DownloadCallback(this, downloadDir.getAbsolutePath(), apkName);
			downloadTask.a(false);
			httpClient.a(url, downloadTask);

			// START_STICKY asks the system to recreate the service if it is killed, which leads to
			// the null-intent branch above.
			rtn = Service.START_STICKY;
		}
		return rtn;
	}

}
