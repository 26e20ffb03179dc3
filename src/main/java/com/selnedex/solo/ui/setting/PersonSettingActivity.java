/*
 * Profile settings screen that lists one row per UserProperty with the current user's value, plus
 * a logout button. buildSettingItems turns the user into name/value maps for SettingItemAdapter,
 * and PropertyItemClickListener handles row taps. Results from other screens come back through
 * onActivityResult, which either refreshes the rows at once or defers to ActivityResultTask.
 * HeadPhotoCallback keeps its state across recreation through restoreState and saveState. The
 * profile fix runs in finish and the session is saved in onDestroy.
 */
package com.selnedex.solo.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.ProfileInfoAdapter;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.ImagePicker;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.index.IndexActivity;
import com.umeng.analytics.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonSettingActivity extends SwipeBackBaseActivity implements
		View.OnClickListener {

	private ListView listView;

	/**
	 * Created in onCreate; finish, onDestroy, onClick and onActivityResult all use it without a
	 * null check.
	 */
	UserSessionManager userService;
	ImagePicker stateHelper;
	ProfileInfoAdapter settingAdapter;
	@Override
	protected String getTitleText() {
		return "个人设置";
	}
	@Override
	public void finish() {
		userService.fixProfileIfNeeded();
		super.finish();
	}

	/**
	 * Values are matched to rows by position, not by name: attrValues index i pairs with
	 * UserProperty.values()[i]. Both must keep the same seven-entry order: avatar URL, nickname,
	 * sex, blank, life state, xinzuo, interests.
	 */
	private List<Map<String, String>> buildSettingItems() {

		List<Map<String, String>> list = new ArrayList<Map<String, String>>();

		UserBean userBean = getUserManager().getCurrentUser();

		String xinzuoVal = userBean.getXinzuo();
		// xinzuo is stored as an index string into the xinzuo array: "3" shows element 3 and "-1"
		// shows an empty value, while an empty string is passed through unchanged.
		if (!StringUtils.isEmpty(xinzuoVal)) {

			String[] xinzuoList = getResources().getStringArray(R.array.xinzuo);
			int xinzuoPos = Integer.valueOf(xinzuoVal);
			if(xinzuoPos > -1)
				xinzuoVal = xinzuoList[xinzuoPos];
			else
				xinzuoVal = "";
		}

		String[] lifeStateList = getResources().getStringArray(
				R.array.life_state);
		int lifeStatePos = userBean.getState();
		// A state of -1 shows as empty; any other value indexes the life_state array, so 2 shows
		// its third entry.
		String lifeStateVal = lifeStatePos == -1 ? "" : lifeStateList[lifeStatePos];
		
		// Sex 0 shows the first label and any other value the second; the fourth slot stays blank
		// to line up with Empty1.
		String[] attrValues = new String[] { userBean.getPersonHeadUrl(),
				userBean.getPersonNice(),
				userBean.getSex() == 0 ? "男" : "女", "",
				lifeStateVal, xinzuoVal,
				userBean.getLike() };

		UserProperty[] propertyArray = UserProperty.values();

		for (int i = 0, len = propertyArray.length; i < len; i++) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("name", propertyArray[i].getTitle());
			map.put("value", attrValues[i]);
			list.add(map);
		}
		return list;
	}

	@Override
	protected boolean isTitleVisible() {
		return false;
	}
	
	@Override
	protected boolean isHomeEnabled() {
		return false;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request code 50 with RESULT_OK saves the current user with state false and rebuilds the
		// rows immediately. Any other successful result is handed to ActivityResultTask after 50
		// ms, and results other than RESULT_OK are dropped.
		if(requestCode == 50 && resultCode == RESULT_OK)
		{
			UserBean userBean = getUserManager().getCurrentUser();
			userService.userDao.saveUserWithState(userBean, false);
			settingAdapter.setItems(buildSettingItems());
		}
		else
		if (resultCode == RESULT_OK) {
			Handler h = new Handler();
			h.postDelayed(new ActivityResultTask(this,
					requestCode, resultCode, intent), 50);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.open_left_enter,
				R.anim.open_left_exit);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.logout:
			// Logout clears the stored load flag and the in-memory user, then starts IndexActivity
			// as the new root.
			userService.userDao.clearLoadFlag();
			getUserManager().setUser(null);
			ActivityNavigator.startAsRoot(this, IndexActivity.class, null);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_setting);
		f.a(this,"SwimPv",getTitleText());
		userService = new UserSessionManager(this);

		listView = (ListView) findViewById(R.id.list);

		List<Map<String, String>> list = buildSettingItems();
		findViewById(R.id.logout).setOnClickListener(this);
		 settingAdapter = new SettingItemAdapter(this, this, list, listView);
		listView.setAdapter(settingAdapter);
		listView.setOnItemClickListener(new PropertyItemClickListener(this));

		 // restoreState receives savedInstanceState as it is, which is null on first launch; it
		 // pairs with saveState in onSaveInstanceState.
		 stateHelper = new HeadPhotoCallback(this, null, this, null);
		 stateHelper.restoreState(savedInstanceState);
	}
	

	@Override
	protected void onDestroy() {
		settingAdapter.release();
		userService.saveSession();
		super.onDestroy();
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setBarTitle(R.string.mine_setting);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		stateHelper.saveState(outState);
	}

}
