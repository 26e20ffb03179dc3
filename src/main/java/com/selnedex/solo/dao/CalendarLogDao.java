/*
 * Keeps calendar log entries for the current Solo user as CalendarLogBean rows, reached through
 * the database handle taken from SoloApplication in the constructor. Most lookups build a
 * condition string that filters by the user id from the application. Task-type entries are treated
 * apart from other types: the hour and upcoming views add every task entry whatever its date or
 * time. Saving stamps the creation time, requests calendar points and writes the returned id back
 * onto the bean. close() hands db back to the application database and then calls c() on it.
 */
package com.selnedex.solo.dao;

import android.content.ContentValues;
import android.content.Context;
import android.util.SparseArray;

import com.ta.common.p;
import com.ta.util.db.b_2;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.bean.CalendarLogBean.TYPE;
import com.selnedex.solo.business.PointsApi;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarLogDao {

	/**
	 * Handle taken from the application database in the constructor and handed back in close().
	 */
	private b_2 db;
	private SoloApplication app;
	
	public CalendarLogDao(Context context) {
		app = ((SoloApplication)context.getApplicationContext());
		db = app.getDatabase().b();
		if(!db.a(CalendarLogBean.class)){
			db.b(CalendarLogBean.class);
		}
	}

	/** 转义 SQL 字符串中的单引号 **/
	private static String escape(String value) {
		// Doubling each quote keeps the value inside its SQL literal, e.g. O'Neil becomes O''Neil;
		// null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Buckets entries by getExecuteHour. Non-task entries must match executeDate exactly, but task
	 * entries are added whatever their date, so a task with executeHour 9 joins the hour-9 list of
	 * any day asked for. Within one hour, non-task entries come before task entries.
	 */
	public SparseArray getLogsByDateByHour(String executeDate){
		SparseArray<List<CalendarLogBean>> logs = new SparseArray();
		// executeDate is compared as a quoted string, so it must have the same text format as the
		// stored values.
		List<CalendarLogBean> dbLogs = db.a(CalendarLogBean.class, false, "userId="+p.a(app.getSoloUserId())+" and type!="+TYPE.task.ordinal()+" and executeDate='"+escape(executeDate)+"'", null, null, null, null);
		if(dbLogs!=null){
			for(CalendarLogBean bean : dbLogs){
				int key = bean.getExecuteHour();
				List<CalendarLogBean> oneHourLogs = logs.get(key);
				if(oneHourLogs==null){
					oneHourLogs = new ArrayList<CalendarLogBean>();
					logs.put(key, oneHourLogs);
				}
				oneHourLogs.add(bean);
			}
		}
		List<CalendarLogBean> taskLogs = db.a(CalendarLogBean.class, false, "userId="+p.a(app.getSoloUserId())+" and type="+TYPE.task.ordinal(), null, null, null, null);
		if(taskLogs!=null){
			for(CalendarLogBean bean : taskLogs){
				int key = bean.getExecuteHour();
				List<CalendarLogBean> oneHourLogs = logs.get(key);
				if(oneHourLogs==null){
					oneHourLogs = new ArrayList<CalendarLogBean>();
					logs.put(key, oneHourLogs);
				}
				oneHourLogs.add(bean);
			}
		}
		return logs;
	}

	/**
	 * Covers entries of every user whose createDate, in epoch milliseconds, is before
	 * DateUtil.getCutoffDate() and whose isUpload is still 0.
	 */
	public List getNotUploaded(){
		Date date = DateUtil.getCutoffDate();
		return db.a(CalendarLogBean.class, false, "createDate<"+date.getTime()+" and isUpload = 0", null, null, null, null);
	}
	
	/**
	 * Builds one Date per entry whose executeTime lies in the inclusive range from startTime to
	 * endTime.
	 */
	public List getExecuteDates(long startTime,long endTime){
		List<Date> logs = new ArrayList();
		List<CalendarLogBean> dbLogs = db.a(CalendarLogBean.class, false, "userId="+p.a(app.getSoloUserId())+" and executeTime>="+startTime+" and executeTime<="+endTime, "executeDate", null, null, null);
		for(CalendarLogBean bean : dbLogs){
			logs.add(new Date(bean.getExecuteTime()));
		}
		return logs;
	}
	/**
	 * A null log is ignored. Points are requested before the write, whatever the write's outcome.
	 */
	public void save(CalendarLogBean log){
		if(log!=null){
			new PointsApi(app).acquireCalendarPoints();
			
			// Current epoch milliseconds, the same unit that getNotUploaded compares against its
			// cutoff.
			log.setCreateDate(new Date().getTime());
			log.setUserId(app.getSoloUserId());
			long flag = db.a("CalendarLog", toContentValues(log));
			LogUtils.log("db", "" + flag);
			// Going through the string form means a long beyond int range throws
			// NumberFormatException rather than wrapping.
			log.setId(Integer.parseInt(flag+""));
		}
	}
	/**
	 * Updates one entry at a time by its id, setting isUpload, which is the column getNotUploaded
	 * tests against 0; a null list does nothing.
	 */
	public void markUploaded(List<CalendarLogBean> logs){
		if(logs!=null){
			for(CalendarLogBean log : logs){
				ContentValues contentValues = new ContentValues();
				contentValues.put("isUpload", true);
				boolean flag = db.a("CalendarLog",contentValues,"id=?",new String[]{log.getId()+""});
				LogUtils.log("flag", flag+"");
			}
		}
	}
	/**
	 * Returns non-task entries scheduled strictly after now, followed by every task entry whatever
	 * its time; the result is not sorted here.
	 */
	public List getUpcoming(){
		List list = new ArrayList();
		long curTime = System.currentTimeMillis();
		List<CalendarLogBean> dbLogs = db.a(CalendarLogBean.class, false, "userId="+p.a(app.getSoloUserId())+" and type!="+TYPE.task.ordinal()+" and executeTime>"+curTime, null, null, null, null);
		if(dbLogs!=null){
			list.addAll(dbLogs);
		}
		List<CalendarLogBean> taskLogs = db.a(CalendarLogBean.class, false, "userId="+p.a(app.getSoloUserId())+" and type="+TYPE.task.ordinal(), null, null, null, null);
		if(taskLogs!=null){
			list.addAll(taskLogs);
		}
		return list;
	}
	/**
	 * Inserts only when the user has no entry with the same code and type, and returns true only
	 * then. Unlike save, userId is set before the check, and points are requested only on insert.
	 */
	public boolean saveIfAbsent(CalendarLogBean log){
		boolean success = false;
		if(log!=null){
			log.setUserId(app.getSoloUserId());
			List<CalendarLogBean> dbLogs = db.a(CalendarLogBean.class, false, "userId="+p.a(app.getSoloUserId())+" and code="+log.getCode()+" and type="+log.getType(), null, null, null, null);
			if(dbLogs==null||dbLogs.size()==0){
				LogUtils.log("--", "--");
				new PointsApi(app).acquireCalendarPoints();
				
				log.setCreateDate(new Date().getTime());
				long flag = db.a("CalendarLog", toContentValues(log));
				log.setId(Integer.parseInt(flag+""));
				success = true;
			}
		}
		return success;
	}
	public List getTasks(){
		return db.a(CalendarLogBean.class, false, "userId="+p.a(app.getSoloUserId())+" and type="+TYPE.task.ordinal(), null, null, null, null);
	}
	/**
	 * Marks the passed log as selected, with the row's id (its alarm's id), when the user already
	 * has a matching explore row; otherwise the log is left untouched.
	 */
	public List findExplore(CalendarLogBean log){
		List list = db.a(CalendarLogBean.class, false, 
				"userId="+p.a(app.getSoloUserId())+" and type="+TYPE.explore.ordinal()+" and code="+log.getCode(), 
				null, null, null, null);
		// Only the first match supplies the id; the list is returned either way.
		if(list!=null&&list.size()>0){
			log.setIsSelect("1");
			log.setId(((CalendarLogBean) list.get(0)).getId());
		}
		return list;
	}
	/**
	 * db is handed back to the application database before c() is called on it.
	 */
	public void close() {
		app.getDatabase().a(db);
		db.c();
	}
	
	/** 
	 * 删除安排
	 * @param log
	 */
	public void deleteById(CalendarLogBean log) {
		// Matches by id alone, with no user condition.
		db.a(CalendarLogBean.class, "id="+log.getId());
	}
	/** 条件： code,type, userId**/
	public void deleteByCode(CalendarLogBean log) {
		db.a(CalendarLogBean.class, "userId="+p.a(app.getSoloUserId())+" and code="+log.getCode()+ " and type="+log.getType());
	}
	/**
	 * Maps each bean field to a column of the same name. id is not included, so save and
	 * saveIfAbsent set it from the returned value instead.
	 */
	public ContentValues toContentValues(CalendarLogBean bean){
		ContentValues cv = new ContentValues();
		cv.put("executeDate",bean.getExecuteDate());
		cv.put("imgUrl",bean.getImgUrl());
		cv.put("isSelect",bean.getIsSelect());
		cv.put("name",bean.getName());
		cv.put("remark",bean.getRemark());
		cv.put("remark1",bean.getRemark1());
		cv.put("remark2",bean.getRemark2());
		cv.put("remark3",bean.getRemark3());
		cv.put("userId",bean.getUserId());
		cv.put("code",bean.getCode());
		cv.put("createDate", bean.getCreateDate());
		cv.put("isUpload", bean.isUpload());
		cv.put("executeEndTime", bean.getExecuteEndTime());
		cv.put("executeHour", bean.getExecuteHour());
		cv.put("executeMin", bean.getExecuteMin());
		cv.put("executeTime", bean.getExecuteTime());
		cv.put("type", bean.getType());
		return cv;
	}
	
}
