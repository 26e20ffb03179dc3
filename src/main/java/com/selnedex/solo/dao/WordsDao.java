/*
 * Stores WordsBean lines and picks the one to show for the current hour. importDictList converts
 * SoloDict records and hands them to saveWords. Inside one transaction, saveWords looks up each
 * bean by code and takes one path when none is found and another otherwise. findCurrentWords
 * narrows rows by type flag, a holiday marker in remark2, the hour text and a currently valid
 * startTime to endTime window, then confirms the exact hour because the LIKE match is loose. With
 * no match it returns an empty bean, which gets a default name only for type code 501.
 */
package com.selnedex.solo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ta.util.db.b_2;
import com.selnedex.db.model.SoloDict;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.WordsBean;
import com.selnedex.solo.bean.WordsBean.Original;
import com.selnedex.solo.bean.WordsBean.Type;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WordsDao {
	private b_2 dbHelper;
	
	private SoloApplication app;
	
	public WordsDao(Context ctx) {
		app = (SoloApplication)ctx.getApplicationContext();
		dbHelper = app.getDatabase().b();
		if(!dbHelper.a(WordsBean.class)){
			dbHelper.b(WordsBean.class);
		}
	}
	
	/**
	 * 从数据库的最后一条记录中获取数据，获取最后的更新时间
	 * */
	public long getLastEndTime(){
		// Sorting on "endTime desc" puts the latest end time first, so element 0 holds the
		// maximum; an empty result gives 0.
		List<WordsBean> lsit =  dbHelper.a(WordsBean.class, false, null, null, null, "endTime desc", null);
		long endTime = 0;
		if(lsit!=null && lsit.size()>0){
			WordsBean bean = lsit.get(0);
			endTime = bean.getEndTime();
		}else{
			LogUtils.log("lsit", ""+lsit);
		}
		return endTime;
	}
	
	
	
	/**
	 * 取当前小时的一句话，按照endTime倒序查询，这样最新的数据在前面，
	 * 取到第一条和当前小时匹配的数据
	 * 
	 * @return 匹配的数据，没有的话返回默认的数据
	 */
	public WordsBean findCurrentWords(Type type) {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);//24小时制
		String sql = "";
		// remark2 holds dict.getIsHoliday() as text (see importDictList); working time selects
		// rows where it is not 1, otherwise rows where it is 1.
		if(app.isWorking()){
			sql = " and remark2 !=1";
		}else{
			sql = " and remark2 =1";
		}
		//只查询当前时间有效的数据
		String timeSql = " and endTime > "+System.currentTimeMillis()+
				" and startTime < "+System.currentTimeMillis();
		sql += timeSql;
		// LIKE with '%hour%' is a substring test, so hour 1 also matches "11" or "21"; the split
		// below rejects such rows, e.g. "10,21" passes the LIKE for hour 1 but has no piece equal
		// to 1.
		List<WordsBean> list = dbHelper.a(WordsBean.class, false, "hour like '%"+hour+"%' and flag="+type.getCode()+sql, null, null, "endTime desc", null);
		if(list!=null && list.size() > 0){
			for (WordsBean bean : list) {
				String str = bean.getHour();
				String[] s = str.split(",");
				for (String string : s) {
					if (!StringUtils.isEmpty(string)) {
						int h = Integer.valueOf(string);
						if(hour == h){
							return bean;
						}
					}
				}
			}
		}
		//以上没有返回时
		WordsBean words = new WordsBean();
		//取不到值数据就设置原始的默认值
		if(type.getCode() == 501){
			// Only type code 501 gets a default text from Original for the hour; other types get a
			// bean with no name.
			String def = Original.getDesc(hour);
			words.setName(def);
		}
		return words;
	}
	
	
	public void importDictList(List<SoloDict> origin) {
		if(origin!=null){
			List<WordsBean> beans =new ArrayList<WordsBean>();
			for (SoloDict dict : origin) {
				WordsBean words = new WordsBean();
				String s = dict.getValue();
				words.setRemark1(s);
				words.setRemark2(dict.getIsHoliday()+"");
				// The id goes through its text form into an Integer, which throws
				// NumberFormatException if it does not fit in an int.
				Integer id = Integer.valueOf(dict.getId()+"");
				words.setId(id);
				words.setCode(dict.getId());
				words.setName(dict.getName());
				Date endTime = dict.getEndTime();
				// A missing end date becomes epoch 0, so that row can never pass the endTime > now
				// filter in findCurrentWords.
				endTime = endTime ==null?new Date(0):endTime;
				words.setEndTime(endTime.getTime());
				words.setHour(dict.getPlantime());
				words.setFlag(dict.getType());
				beans.add(words);
			}
			saveWords(beans);
		}
	}

	public void close() {
		app.getDatabase().a(dbHelper);
		dbHelper.c();
	}

	public void saveWords(List<WordsBean> list) {
		//开启事务
		SQLiteDatabase db = dbHelper.a(null, true);
		db.beginTransaction();
		try {
			for (WordsBean wordsBean : list) {
				List<WordsBean> beans = dbHelper.a(WordsBean.class, false, "code="+wordsBean.getCode(), null, null, null, "1");
				if(beans==null || beans.size() == 0){//没有的话插入
					dbHelper.a(wordsBean);
				}else{
					boolean flag = dbHelper.a(wordsBean, "code="+wordsBean.getCode());
					LogUtils.log("flag", flag+"");
					
				}
			}
			// Any exception in the loop skips this call, so endTransaction rolls back every bean
			// in the list, not just the failing one, and the exception is only printed.
			db.setTransactionSuccessful();
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			//结束，能回滚
			db.endTransaction();
		}
	}

}
