/*
 * Sends InterestBean records to /user/update through InterestUpdateTask, one task per record. It
 * uses a b_2 handle taken from the application's database, and the constructor calls
 * b(InterestBean.class) on that handle. Subclasses supply onNoInterests. It runs when no stored
 * rows exist, and again after every upload whether that upload succeeds or fails.
 */
package com.selnedex.solo.business;

import android.content.Context;
import android.os.Bundle;

import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.InterestBean;

import java.util.List;

/**
 * 加载标签
 * 
 */
public abstract class InterestLoader {
	private SoloApplication app;
	b_2 interestDb;

	public InterestLoader(Context context) {
		app = (SoloApplication) context.getApplicationContext();
		interestDb = app.getDatabase().b();
		interestDb.b(InterestBean.class);
	}

	private void uploadInterest(InterestBean interestBean) {
		new InterestUpdateTask(this, app, false, interestBean);
	}

	protected abstract void onNoInterests();

	/**
	 * With arguments, only the bean stored under "InterestBean" is handled. If that bean is
	 * absent, nothing happens and onNoInterests is not called. Without arguments, every row
	 * returned by the a query is uploaded, so three rows give three requests and up to three
	 * onNoInterests calls.
	 */
	public void loadInterests(Bundle arguments) {

		if (interestDb != null) {
			if (arguments != null) {
				InterestBean interestBean = (InterestBean) arguments
						.getSerializable("InterestBean");
				if (interestBean != null) {
					// 先存数据库再上传到服务器
					interestDb.a(interestBean);
					uploadInterest(interestBean);
				}
			} else {
				List interestBeans = interestDb.a(InterestBean.class, false,
						null, null, null, null, null);
				int size = interestBeans == null ? 0 : interestBeans.size();
				if (size == 0) {
					onNoInterests();
				} else {
					for (int i = 0; i < size; i++) {
						InterestBean interestBean = (InterestBean) interestBeans
								.get(i);
						uploadInterest(interestBean);
					}

				}
			}
		}
	}

	public void release() {
		app.getDatabase().a(interestDb);
		interestDb.c();
	}

}
