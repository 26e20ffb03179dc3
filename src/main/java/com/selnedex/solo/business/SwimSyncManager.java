/*
 * Keeps swim entries in step between local storage and the server for one context. Each instance
 * takes db from the application's database and wraps it in a SwimDao and a ChatRepository, and
 * storeSwim is followed by commitDb. syncRoams records the current user and starts a RoamSyncTask,
 * whose result reaches onRoamQueried and then the overridable onSwimSaved hook. fetchRoams and
 * requestSwim start a StorageSyncTask and a SocialJudgeRequest.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.db.b_2;
import com.selnedex.db.model.SoloRoam;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.dao.ChatRepository;
import com.selnedex.solo.dao.SwimDao;

import java.util.List;

public class SwimSyncManager {
	SoloApplication app;
	Context context;
	SwimDao swimStore;
	private ChatRepository roamStore;

	private b_2 db;
	/**
	 * Set only by syncRoams. It is read when RoamSyncTask builds its parameters and when
	 * onRoamQueried parses a roam.
	 */
	UserBean user;

	public SwimSyncManager(Context context) {

		this.context = context;
		this.app = (SoloApplication) context.getApplicationContext();
		this.db = app.getDatabase().b();
		this.swimStore = new SwimDao(db, app);
		this.roamStore = new ChatRepository(db, app);
	}

	public static void saveSwimAndSync(SwimBean obj, Context context, boolean update) {
		// true writes "true" into remark1, while false leaves remark1 as it was.
		if (update) {
			obj.setRemark1(update + "");
		}
		SwimSyncManager manager = new SwimSyncManager(context);
		manager.storeSwim(obj);
		manager.commitDb();
	}

	protected void onSwimSaved(SwimBean result) {
	}

	// only the first roam of the result is used
	void onRoamQueried(List values) {
		// A failed query reaches this method with null.
		if (StringUtils.isEmpty(values)) {
			onSwimSaved(null);
		} else {
			SoloRoam roam = (SoloRoam) values.get(0);
			// Parsing uses the account of the user set by syncRoams.
			SwimBean result = SwimBean.parseRoam(roam, UserBean
					.getUserAccount(user));
			onSwimSaved(result);
		}
	}

	public void storeSwim(SwimBean sn) {
		swimStore.saveOrUpdate(sn);
	}

	public boolean hasPending() {
		boolean hasChats = false;
		try {
			hasChats = roamStore.hasCounts();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hasChats;
	}

	public void syncRoams(){ 
		user=	 ((SoloApplication) context.getApplicationContext()).getCurrentUser();
		new RoamSyncTask(this, context, false, true);
	}
	public boolean saveSwimLocal(SwimBean sn) {
		return roamStore.hasChatFor(sn);
	}

	public void removeSwim(SwimBean sn) {
		swimStore.exists(sn);
	}
	public void updateSwim(SwimBean result) {
		swimStore.updateForGuest(result); 
	}
	public void commitDb() {
		app.runDbTransaction(db);
	}

	public void fetchRoams() {
		StorageSyncTask callback=new StorageSyncTask(this);
		callback.execute();
	}

	public void requestSwim(int rId, SwimBean swimBean) {
		new SocialJudgeRequest(this, app, false, false, swimBean,rId);
	}

}
