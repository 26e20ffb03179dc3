/*
 * Holds one city record and finds the stored record whose name matches the city saved in
 * preferences under "CITY". While that setting is empty, it reminds the user at most once a day.
 */
package com.selnedex.solo.bean;

import android.content.Context;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.dao.DouBanCityDao;

import java.io.Serializable;

@c(a = "DouBanCity")
public class DouBanCity implements Serializable {

	@d
	private static final long serialVersionUID = 1L;

	@b(a = "id", b = false)
	private String id;
	
	@a_2(a = "parent")
	private String parent;

	@a_2(a = "habitable")
	private String habitable;

	@a_2(a = "name")
	private String name;
	
	@a_2(a = "uid")
	private String uid;
	
	/**
	 * Opens a DAO, reads the saved name (empty string when unset), may show the reminder, looks up
	 * the city and closes the DAO. An empty name is still passed to findCityByName, and the result
	 * is whatever the DAO returns for it.
	 */
	public static DouBanCity selectDoubanCity(Context context){
		DouBanCityDao dao = new DouBanCityDao(context);
		String city = PrefsUtils.getString(context.getApplicationContext(), "CITY", "");

		toastLbs(city, context);

		DouBanCity doubanCity = dao.findCityByName(city);
		
		dao.close();
		
		return doubanCity;
	}

	// Reminds the user to enable location at most once a day while no city is known
	private static void toastLbs(String city, Context context) {
		if (StringUtils.isEmpty(city)) {
			// The last reminder day is kept as text under "please_lbs"; an unset value reads as
			// empty and so never matches today.
			String oldTime = PrefsUtils.getString(context.getApplicationContext(), "please_lbs", "");
			String nowTime = DateUtil.formatNow("yyyy-MM-dd");

			// Days are compared as yyyy-MM-dd strings, so a second call on the same day shows
			// nothing and the first call on a later day shows the toast again.
			if (!oldTime.equals(nowTime)) {
				ToastUtil.showToastResId(context, R.string.please_lbs);
				PrefsUtils.putString(context, "please_lbs", nowTime);
			}
		}
	}

	public String getHabitable() {
		return habitable;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParent() {
		return parent;
	}
	
	public String getUid() {
		return uid;
	}

	public void setHabitable(String habitable) {
		this.habitable = habitable;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}
	
	public void setUid(String uid) {
		this.uid = uid;
	}

	@Override
	public String toString() {
		return "DouBanCity [parent=" + parent + ", habitable=" + habitable
				+ ", id=" + id + ", name=" + name + ", uid=" + uid + "]";
	}

}
