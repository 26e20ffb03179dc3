/*
 * Looks up and stores DouBanCity rows for the application. A lookup matches on the first two
 * characters of a city name. Saving inserts only cities whose id is not yet present, all within
 * one transaction.
 */
package com.selnedex.solo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ta.common.p;
import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.DouBanCity;

import java.util.List;

public class DouBanCityDao{

	private b_2 db;
	private SoloApplication application;
	
	public DouBanCityDao(Context context) {
		application = (SoloApplication)context.getApplicationContext();
		db = application.getDatabase().b();
		if(!db.a(DouBanCity.class)){
			db.b(DouBanCity.class);
		}
	}

	public DouBanCity findCityByName(String cityName){
		// Names longer than one character are cut to two, e.g. a four-character name becomes its
		// first two; a one-character name is kept, and null throws NullPointerException.
		if(cityName.length()>1) {
			cityName = cityName.substring(0,2);
		}
		// With no % or _ in the pattern, the stored name must equal the shortened text (ASCII case
		// aside); the first match is returned, or null.
		List<DouBanCity> list = db.a(DouBanCity.class, false, "name like '"+cityName.replace("'", "''")+"'", null, null, null, "1");
		DouBanCity withCode = null;
		if(list!=null&&list.size()>0){
			withCode = list.get(0);
		}
		
		return withCode;
	}

	public void close(){
		application.getDatabase().a(db);
		db.c();
	}
	
	/**
	 * A null list is ignored. Existing ids are skipped and never updated, and an exception rolls
	 * back every insert of the call.
	 */
	public void saveCities(List<DouBanCity> cities){
		if(cities!=null){
			@SuppressWarnings("static-access")
			SQLiteDatabase dbDatabase = db.a(null, true);
			dbDatabase.beginTransaction();
			try {
				for(DouBanCity city : cities){
					List list = db.a(DouBanCity.class, false, "id=" + p.a((Object) city.getId()), null, null, null, "1");
					if(list==null||list.size()==0){
						db.a(city);
					}
				}
				dbDatabase.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				dbDatabase.endTransaction();
			}
		}
	}
}
