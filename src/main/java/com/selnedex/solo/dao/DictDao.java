/*
 * Stores DictBean rows told apart by numeric type codes: 801 rows carry a startTime/endTime
 * window, 701 rows are keyed by a numeric name, 101 rows are categories and 201 rows are sort
 * options. Multi-row writes run inside one SQLiteDatabase transaction; an exception is printed,
 * setTransactionSuccessful is then skipped, and endTransaction rolls the batch back. close()
 * passes db to app.runDbTransaction.
 */
package com.selnedex.solo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DictDao {

	private b_2 db;
	private SoloApplication app;
	
	public DictDao(Context context) {
		app = ((SoloApplication)context.getApplicationContext());
		db = app.getDatabase().b();
		// Called on every construction, with no prior check.
		db.b(DictBean.class);
	}
	
	public DictDao getSelf(){
		return this;
	}
	
	/**
	 * Picks the type-801 row with the highest id whose window holds the present moment, with both
	 * bounds exclusive; returns null when there is none.
	 */
	public DictBean getActiveDict(){
		List<DictBean> list = db.a(DictBean.class, false, "type=801" + 
				" and endTime>"+System.currentTimeMillis()+" and startTime<"+System.currentTimeMillis(), null, null, "id desc", "1");
		if(!StringUtils.isEmpty(list)){
			return list.get(0);
		}else{
			return null;
		}
	}
	public List getDictsByCode(long code){
		// name is compared to the unquoted number, and "1" keeps at most one row.
		return db.a(DictBean.class, false, "type=701" + " and name=" + code, null, null, null, "1");
	}
	/**
	 * Upserts by code. Each name must parse as an int, or NumberFormatException rolls back the
	 * whole batch. E.g. name "7012" is looked up; if absent the bean is inserted, otherwise the
	 * type-701 row named 7012 is overwritten.
	 */
	public void saveDicts(List<DictBean> beans){
		if(beans!=null&&beans.size()>0){
			@SuppressWarnings("static-access")
			SQLiteDatabase database = db.a(null, true);
			database.beginTransaction();
			try {
				for(DictBean dict : beans){
					int code = Integer.parseInt(dict.getName());
					 List<DictBean> dbList = getDictsByCode(code);
					 if(StringUtils.isEmpty(dbList)){
						 db.a(dict);
					 }else{
						 db.a(dict,"type=701" + " and name=" + code);
					 }
				}
				database.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				database.endTransaction();
			}
		}
	}
	/**
	 * The full replace runs only when both dicts and registerSelectedWorkers are non-empty:
	 * a(DictBean.class, null) runs first, then both lists are written. hobbyList is never read.
	 * huodongDicts are written in either case, so without the first two lists they are added to
	 * the existing rows.
	 */
	public void replaceDictData(List<DictBean> dicts,List<DictBean> registerSelectedWorkers,List hobbyList,List<DictBean> huodongDicts){
		@SuppressWarnings("static-access")
		SQLiteDatabase database = db.a(null, true);
		database.beginTransaction();
		try {
			if(dicts!=null&&dicts.size()>0&&registerSelectedWorkers!=null&&registerSelectedWorkers.size()>0){
				db.a(DictBean.class, (String) null);
				for(DictBean item : dicts) {
					boolean b = db.a(item);
					LogUtils.log("tab", b+"");
				}
				
				for(DictBean item : registerSelectedWorkers) {
					db.a(item);
				}

			}
			if(!StringUtils.isEmpty(huodongDicts)) {
				for(DictBean item : huodongDicts) {
					boolean b = db.a(item);
					LogUtils.log("huodong", b+"");
				}
			}
			LogUtils.log("loading", "database");
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			database.endTransaction();
		}
	}
	/**
	 * When no type-101 rows come back, or null does, three built-in categories with codes 101 to
	 * 103 are returned instead; they are not written to the database.
	 */
	public List getCategories(){
		List<DictBean> categories = db.a(DictBean.class, false, "type=101", null, null, "sort asc", null);
		if(categories==null)
			categories = new ArrayList<>();
		if(categories.size()==0){
			DictBean d1 = new DictBean("101", "影视");
			DictBean d2 = new DictBean("102", "同城");
			DictBean d3 = new DictBean("103", "比赛");
			categories.add(d1);
			categories.add(d2);
			categories.add(d3);
		}
		return categories;
	}
	public List getSortDicts(){
		return db.a(DictBean.class, false, "type=201", null, null, "sort asc", null);
	}
	
	public void close() {
		app.runDbTransaction(db);
	}

	
}
