/*
 * Local storage and network entry point for swim entries. Each instance takes db from the
 * application's database and wraps it in a SwimDao and a ChatRepository. Writes through saveSwim
 * are followed by commitDb, which passes db to the application's runDbTransaction. Static helpers
 * build their own store for one-off saves and updates. uploadImage and fetchRoams start
 * RoamUploadTask and RoamFetchTask, whose callbacks write back through these helpers or reach
 * onRoamsFetched.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.dao.ChatRepository;
import com.selnedex.solo.dao.SwimDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SwimDataManager { 
	private SoloApplication app;
	private b_2 db;
	private SwimDao swimStore;
	private ChatRepository roamStore;
	Context context;

	public SwimDataManager(Context context) {
		this.app = (SoloApplication) context.getApplicationContext(); 
		this.db = app.getDatabase().b();
		this.swimStore = new SwimDao(db, app);
		this.roamStore = new ChatRepository(db, app);
		this.context = context;
	}

	public static void saveSwimData(SwimBean sn, Context context,
			boolean haspic) {
		// A false picture flag also shows a toast to the user.
		if (!haspic) {
			ToastUtil
					.showToast(context, "分享发送失败，我们将在网络条件良好时，为您自动上传");
		}
		LogUtils.debug("saveData", sn.toString() + "-" + haspic);
		// Each call builds a new manager and so takes a fresh db from the application.
		SwimDataManager manager = new SwimDataManager(context);
		// remark2 holds the picture flag as text, for example false becomes "false".
		sn.setRemark2(haspic + "");
		manager.saveSwim(sn);
		manager.commitDb();
	}
	/**
	 * Updates the given entries in the swim store, then runs the transaction. A null context
	 * skips both steps.
	 */
	public static void saveRoamList(List swimList,Context context){
		if(context!=null){
			SoloApplication app = (SoloApplication) context.getApplicationContext(); 
			b_2 db = app.getDatabase().b();
			SwimDao store=new SwimDao(db, app);
			store.updateAll(swimList);
			app.runDbTransaction(db);
		}
	}
	/**
	 * Unlike saveSwimData, this updates by id and shows no toast, but it writes the flag into
	 * remark2 the same way.
	 */
	public static void updateSwimData(SwimBean sn, Context context,
			boolean haspic) {
		SoloApplication app = (SoloApplication) context.getApplicationContext();
		b_2 db = app.getDatabase().b();

		SwimDao store = new SwimDao(db, app);
		sn.setRemark2(haspic + "");
		store.updateById(sn);
		app.runDbTransaction(db);

	}

	/**
	 * Call after saveSwim; saveSwimData does so.
	 */
	public void commitDb() {
		app.runDbTransaction(db);
	}

	public void uploadImage(final SwimBean roam, final boolean retry,
			final ResultCallback callback) {
		File imgFile = new File(roam.getUrlImg());
		// A missing file fails at once through the callback, so the callback must not be null here
		// even though RoamUploadTask accepts null.
		if (!imgFile.exists()) {
			callback.onFailure("图片不存在!");
			return;
		}
		UserBean user = ((SoloApplication) context.getApplicationContext())
				.getCurrentUser();
		// Request settings: progress shown, cancelable, method 1 (POST, multipart), timeout 45000.
		if (user != null)
			new RoamUploadTask(this, context, true, true,
					1,
					45000, user,
					roam, imgFile, retry, callback);

	}

	/**
	 * Empty hook that receives the list parsed by RoamFetchCallback; it is not called on failure.
	 */
	protected void onRoamsFetched(List roams) {
	}

	public void fetchRoams(ArrayList userRoams) {
		// A null or empty id list builds no task.
		if (userRoams != null && userRoams.size() != 0)
			new RoamFetchTask(this, app, false, false, userRoams);
	}

	public void saveSwim(SwimBean sn) {
		swimStore.saveOrUpdate(sn);
	}

	public List loadSwims() {
		return roamStore.loadSwims();
	}
}
