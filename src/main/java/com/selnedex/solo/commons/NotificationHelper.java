/*
 * Posts app notifications that play a sound and open a chosen screen when tapped. The static show
 * methods pick an Intent and pass it with an id to notify, which wraps it in a PendingIntent and
 * posts it. The Intent is either the launcher entry, a scene page built from a URL, or a screen
 * chosen from the current activity. Push notifications take the next value of the static counter,
 * so they stack. The persistent one reuses a fixed id and replaces itself.
 */
package com.selnedex.solo.commons;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selnedex.db.model.SoloContent;
import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.PushBean;
import com.selnedex.solo.ui.LoadingActivity;
import com.selnedex.solo.ui.index.IndexActivity;
import com.selnedex.solo.ui.relationship.chat.ChatDetailActivity;
import com.selnedex.solo.ui.relationship.chat.DialogListActivity;
import com.selnedex.solo.ui.scene.SceneWebActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotificationHelper {

	/**
	 * Starting value for push ids. It is post-incremented on each use, so the first push gets
	 * -1073741824 and the next -1073741823.
	 */
	public static int notificationId = -1073741824;
	private Context context;
	private NotificationManager notificationManager;
	public NotificationHelper(Context context) {
		this.context = context;
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public static Intent createLaunchIntent(Context context) {
		// The current activity comes from SoloApplication; null is taken as no visible screen.
		Activity current =((SoloApplication) context
				.getApplicationContext()).getCurrentActivity();
		Class<?> launchclass = DialogListActivity.class;
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// With no current activity the tap opens IndexActivity. On DialogListActivity or
		// ChatDetailActivity it opens LoadingActivity, built like a launcher tap with
		// RESET_TASK_IF_NEEDED. Any other screen opens DialogListActivity.
		if(current == null){
			launchclass = IndexActivity.class;
		}else if((current instanceof DialogListActivity) || (current instanceof ChatDetailActivity)){
			launchclass = LoadingActivity.class;
			intent.setAction(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		}
		intent.setClass(context, launchclass);
		Bundle bundle = new Bundle();
		// isFromNotify is 2 here; createSceneIntent sets 1, so the target screen can tell the two
		// origins apart.
		bundle.putInt("isFromNotify", 2);
		intent.putExtras(bundle);
		return intent;

	}

	public static void showPushNotification(Context context,PushBean pushBean) {
		showNotification(context, pushBean.getUrl(), pushBean.getTitle(), pushBean.getDesc());
	}
	public static void showNotification(Context context, String url, String title,
			String content) {
		NotificationHelper helper = new NotificationHelper(context);
		// An empty URL opens the app like a launcher icon; otherwise the scene intent built from
		// the URL is used.
		if (StringUtils.isEmpty(url)) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setClass(context, LoadingActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			helper.notify(title, content, Notification.FLAG_AUTO_CANCEL,
					NotificationHelper.notificationId++, intent);
		} else {
			Intent intent = createSceneIntent(context, url, title, content);
			helper.notify(title, content, Notification.FLAG_AUTO_CANCEL,
					NotificationHelper.notificationId++, intent);
		}
	}

	public static void showPersistentNotification(Context context,
			String url, String title, String content) {
		NotificationHelper helper = new NotificationHelper(context);
		Intent intent = NotificationHelper.createLaunchIntent(context);
		// The fixed id -536870912 makes each call replace the previous one. FLAG_AUTO_CANCEL still
		// clears it on tap.
		helper.notify(title, content, Notification.FLAG_AUTO_CANCEL,
				-536870912, intent);

	}

	public static Intent createSceneIntent(Context context, String photoUrl,
			String title, String msg) {

		// Opens SceneWebActivity, or IndexActivity when no activity is current. The extras carry a
		// SoloScene with empty info and scene code -1, plus a one-item content list of type 2
		// holding the URL, title and message.
		Class<?> scapclass = SceneWebActivity.class;
		if (((SoloApplication) context.getApplicationContext())
							.getCurrentActivity()==null) {
			scapclass = IndexActivity.class;
		} 
		Intent intent = new Intent(context, scapclass);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		SoloScene soloScene = new SoloScene();
		soloScene.setInfo("");
		soloScene.setScenecode(-1l);
		List<SoloContent> soloContents = new ArrayList<SoloContent>();
		SoloContent content = new SoloContent();
		soloContents.add(content);
		content.setType(2);
		content.setCradurl(photoUrl);
		content.setDesc(msg);
		content.setTitle(title);
		Bundle bundle = new Bundle();
		bundle.putInt("isFromNotify", 1);
		bundle.putSerializable("scene", soloScene);
		bundle.putSerializable("page_frag",
				(Serializable) soloContents);
		intent.putExtras(bundle);
		return intent;

	}

	public void notify(String title, String msg, int flags, int id,
			Intent intent) {

		// The notification id doubles as the PendingIntent request code, so different ids keep
		// separate intents. FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
		PendingIntent launchIntent = PendingIntent
				.getActivity(context, id, intent,
						PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.notification_icon)
				.setTicker(title).setWhen(System.currentTimeMillis()).setContentTitle(title).setContentText(msg)
				.setContentIntent(launchIntent).build();
		// Set after build, these replace the builder's flags and defaults, and sound points at a
		// fixed internal media URI.
		notification.flags = flags;
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.sound = Uri
				.parse("content://media/internal/audio/media/80");
		notificationManager.notify(id, notification);
	}

}
