/*
 * Callback for the APK download that UpdateService starts; it passes the target directory and file
 * name to its superclass. Each of its three a overrides calls super first. The three-long overload
 * refreshes the service's progress notification, and the Throwable overload adds nothing. The
 * byte-array overload opens the installer for the file, posts a final notification and stops the
 * service. It reads and replaces UpdateService's package-level notification fields directly, so
 * showNotification must have set them before any of these run.
 */
package com.selnedex.solo.business.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.ta.util.http.i;
import com.selnedex.solo.R;

import java.io.File;

class DownloadCallback extends i {
	final UpdateService service;
	DownloadCallback(UpdateService service,String destDir, String file_name){
		super(destDir,file_name);
		this.service=service;
	}

	@Override
	public void a(long total, long loaded, long cur) {
		super.a(total, loaded, cur);

		// Whole percent from loaded and total, e.g. 3000 of 12000 gives 25. The view is only
		// redrawn when that value is a multiple of 5, which limits how often notify is posted.
		long per = (loaded * 100 / total);
		if((per%5)==0){
			service.notificationView.setTextViewText(R.id.progressTxt,per+"%");
			service.notificationView.setProgressBar(R.id.progress, (int)total, (int)loaded, false);
			service.notification.contentView=service.notificationView;
			service.notificationManager.notify(service.notificationId, service.notification);
		}
	}

	@Override
	public void a(Throwable error) {
		super.a(error);

	}

	@Override
	public void a(byte[] binaryData) {
		super.a(binaryData);
		// Inst.
		Uri uri = Uri.fromFile(new File(service.downloadDir, service.apkName));
		Intent install_intent = new Intent(Intent.ACTION_VIEW);
		install_intent.setDataAndType(uri,
				"application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service
		// context rather than an activity.
		install_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		service.startActivity(install_intent);
		// The sound flag is added to the old notification's defaults before that object is
		// replaced; the builder below copies them through setDefaults.
		service.notification.defaults |= Notification.DEFAULT_SOUND;
		service.pendingIntent=PendingIntent.getActivity(service, 0, install_intent, 0);
		service.notification = new Notification.Builder(service).setSmallIcon(R.drawable.notification_icon)
				.setContentTitle(service.getString(R.string.app_name)).setContentText("")
				.setContentIntent(service.pendingIntent).setDefaults(service.notification.defaults).build();
		// Same notificationId as the progress notification, so this one replaces it instead of
		// adding a second entry.
		service.notificationManager.notify(service.notificationId, service.notification);
		service.stopSelf();
	}

}
