/*
 * Keeps UserBean records and uses the isLoad column as a text flag, "true" or "false", to mark the
 * current user. loadUser takes the first bean returned for the condition isLoad='true', or null
 * when none come back. saveUserWithState first runs clearLoadFlag, which sends isLoad "false" with
 * no where clause. It then looks the user up by numId and the application's solo user id, and
 * takes one of two helper calls depending on whether anything was found, all inside one
 * SQLiteDatabase transaction.
 */
package com.selnedex.solo.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ta.common.p;
import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;

import java.util.List;

public class UserDao {
	
	private SoloApplication app;

	private b_2 dbHelper;
	
	public UserDao(b_2 dbHelper, SoloApplication app) {
		this.dbHelper = dbHelper;
		this.app = app;
		if(!dbHelper.a(UserBean.class)){
			dbHelper.b(UserBean.class);
		}
	}

	public UserBean loadUser() {
		List<UserBean> userBeans = dbHelper.a(UserBean.class, false, "isLoad='true'", null, null, null, null);
		if(userBeans != null && userBeans.size()>0){
			return userBeans.get(0);
		}
		return null;
	}
	
	public void saveUser(UserBean user){
		ContentValues cv = new ContentValues();
		cv.put("token", user.getToken());
		cv.put("name", user.getName());
		cv.put("head", user.getHead());
		// Only token, name and head are sent, and the row is chosen by numId alone, unlike
		// saveUserWithState, which also matches userId.
		String whereClause = "numId="+p.a((Object) user.getNumId());
		dbHelper.a(UserBean.class.getSimpleName(), cv, whereClause, null);
	}

	/**
	 * 先在数据库查询看这个用户有没有，没有的话直接插入新的，有的话就更新
	 * */
	public void saveUserWithState(UserBean user,boolean updateState){
		SQLiteDatabase db = dbHelper.a(null, true);
		// setTransactionSuccessful is reached only when nothing throws, so any exception makes
		// endTransaction roll back the cleared flags too; the exception is only printed, so
		// callers see no failure.
		db.beginTransaction();
		try {
			//先将所有的load状态的改为false
			clearLoadFlag();
			
			//查询这个用户是不是存在
			String whereClause = "numId="+p.a((Object) user.getNumId()) +" and userId="+p.a(app.getSoloUserId());
			// These setters change the caller's own bean, not a copy.
			user.setIsLoad(true);
			user.setUserId(app.getSoloUserId());
			List<UserBean> userBeans= dbHelper.a(UserBean.class, false, whereClause, null, null, null, "1");
			if(StringUtils.isEmpty(userBeans)){
				dbHelper.a(user);
			}else{
				// With updateState, state, like and xinzuo come from the stored row, so whatever
				// the passed user held for those three is discarded.
				if(updateState){
					UserBean userBean = userBeans.get(0);
					user.setState(userBean.getState());
					user.setLike(userBean.getLike());
					user.setXinzuo(userBean.getXinzuo());
				}
				dbHelper.a(user, whereClause);
			}
			
			db.setTransactionSuccessful();
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}
	}
	
	/**
	 * 清除所有的登录状态
	 * */
	public void clearLoadFlag(){
		ContentValues cv = new ContentValues();
		cv.put("isLoad", "false");
		boolean flag = dbHelper.a(UserBean.class.getSimpleName(), cv, null, null);
		LogUtils.log("flag", flag+"");
	}
	

}
