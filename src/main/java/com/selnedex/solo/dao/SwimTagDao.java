/*
 * Keeps SwimTagBean rows: findAll returns every row, and saveAll upserts by tagId within one
 * transaction. The constructor's application argument is not kept.
 */
package com.selnedex.solo.dao;

import android.database.sqlite.SQLiteDatabase;

import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.SwimTagBean;

import java.util.List;

public class SwimTagDao{

	private b_2 db;
	
	public SwimTagDao(b_2 db, SoloApplication application) {
		this.db = db;
		db.b(SwimTagBean.class);
	}
	
	public List findAll(){
		return db.a(SwimTagBean.class, false, null, null, null, null, null);
	}

	/**
	 * A null list throws inside try, so the exception is printed and the transaction rolls back.
	 */
	public void saveAll(List<SwimTagBean> tags){
		SQLiteDatabase dbDatabase = db.a(null, true);
		try {
			dbDatabase.beginTransaction();
			for(SwimTagBean tag : tags){
				// tagId goes in unquoted, the same form as the update below, so the lookup and the
				// update match the same rows.
				List dbTag = db.a(SwimTagBean.class, false, "tagId="+tag.getTagId(), null, null, null, "1");
				if(dbTag==null||dbTag.size()==0){
					db.a(tag);
				}else{
					db.a(tag, "tagId="+tag.getTagId());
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
