/*
 * Stores and reads CardClickBean records for the current user through the db handle. The
 * constructor passes the bean class to db.b before any other call.
 */
package com.selnedex.solo.dao;

import com.ta.common.p;
import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.CardClickBean;
import com.selnedex.solo.bean.UserBean;

import java.util.List;

public class CardClickDao {
	private b_2 db;
	private SoloApplication app;

	public CardClickDao(b_2 db, SoloApplication app) {
		this.app = app;
		this.db = db;
		db.b(CardClickBean.class);
	}

	public List findByScene(long sceneId) {
		UserBean user = app.getCurrentUser();
		if (user != null) {
			// The clause joins the user's numeric id with the scene id; with no current user the
			// result is null, not an empty list.
			return db.a(CardClickBean.class, false, "userId="
							+ p.a((Object) user.getNumId()) + " and scendId="+sceneId, null, null,
					null, null);
		} else {
			return null;
		}
	}

	public boolean saveCardClick(CardClickBean bean) {
		// Expects a logged-in user and stamps that user's numeric id on the bean before saving.
		bean.setUserId(app.getCurrentUser().getNumId());	
		return db.a(bean);
	}
}
