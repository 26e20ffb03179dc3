/*
 * Maintains SwimBean rows keyed by dateId and userId, with helpers to insert, to update by key, by
 * id or for a guest, and to clean up. deleteExpiredSwims removes rows created before
 * DateUtil.getSwimCutoffTime that have no chat message for their dateId, and returns their image
 * urls. Multi-row work runs in one SQLiteDatabase transaction; an exception is printed and the
 * batch rolls back.
 */
package com.selnedex.solo.dao;

import android.database.sqlite.SQLiteDatabase;

import com.ta.common.p;
import com.ta.util.db.b_2;
import com.ta.util.db.entity.TAHashMap;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SwimDao {

	private b_2 db;
	private SoloApplication app;
	
	public SwimDao(b_2 db, SoloApplication app) {
		this.db = db;
		this.app = app;
		db.b(SwimBean.class);
	}
	
	/** 转义 SQL 字符串中的单引号 **/
	private static String escape(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Returns an empty string, not null, when nobody is signed in.
	 */
	private String currentUserId(){
		String res = "";
		UserBean user = app.getCurrentUser();
		if(user!=null){
			res = user.getNumId();
		}
		return res;
	}

	/** 删除截止时间之前创建且没有聊天记录的数据，返回被删除数据的图片地址 **/
	public List deleteExpiredSwims() {
		List photos = new ArrayList();
		SQLiteDatabase database = null;
		try {
			// Opened inside try, so a failure here still reaches finally; the nested try there
			// keeps an endTransaction exception from escaping.
			database = db.a(null, true);
			database.beginTransaction();
			List<SwimBean> swims = db.a(SwimBean.class, false, "createTime<"+DateUtil.getSwimCutoffTime(), null, null, null, null);
			List<SwimBean> deletes = new ArrayList();
			for(SwimBean bean : swims){
				String dateId = bean.getDateId();
				// A row without a dateId has no chat to look up and is deleted directly.
				if(StringUtils.isEmpty(dateId)){
					deletes.add(bean);
					continue;
				}
				// A single chat message whose eventId equals the dateId is enough to keep the row.
				List<ChatMsgBean> chats = db.a(ChatMsgBean.class, false, "eventId='"+escape(dateId)+"'", null, null, null, "1");
				if(chats!=null && chats.size()!=0) {

				}else{
					deletes.add(bean);
				}
			}
			// Each deleted row adds its getUrlImg to the result, null included.
			for(SwimBean bean : deletes){
				db.a(SwimBean.class, "id="+bean.getId());
				photos.add(bean.getUrlImg());
			}
			LogUtils.log("dalete", deletes+"");
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				database.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return photos;
	}

	/** 获取对应 nameId 的图片地址 **/
	public List getSwimImages(TAHashMap params) {
		List<String> images = new ArrayList();
		SQLiteDatabase database = db.a(null, true);
		database.beginTransaction();
		try {
			// Calls ChatRepository.existsChat for the current account and nameId inside the
			// transaction; its result is discarded.
			ChatRepository.existsChat(UserBean.getUserAccount(app.getCurrentUser()), (String) params.get("nameId"), db);
			// Adds two urls per matching row, head first and then image, e.g. two rows yield four
			// entries in that order.
			List<SwimBean> beans = db.a(SwimBean.class, false, "nameId="+p.a(params.get("nameId"))+" and userId="+p.a((Object) UserBean.getUserAccount(app.getCurrentUser())), null, null, null, null);
			if(beans!=null) {
				for(SwimBean item : beans) {
					images.add(item.getUrlHead());
					images.add(item.getUrlImg());
					LogUtils.log("flag", exists(item)+"");
				}
			}
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			database.endTransaction();
		}
		return images;
	}

	/**
	 * Upserts on dateId and userId: it updates when any row matches, otherwise inserts, and
	 * returns the result of that call.
	 */
	public boolean saveOrUpdate(SwimBean bean) {
		List<SwimBean> list = findByDateAndUser(bean);
		if(list!=null&&list.size()>0) {
			return update(bean);
		}else {
			return insert(bean);
		}
	}
	/**
	 * Writes each element back through update() inside one transaction. A non-SwimBean element
	 * throws ClassCastException and rolls back the whole batch.
	 */
	public void updateAll(List list){
		// A null or empty list returns before any transaction begins.
		if(list==null||list.size()==0) return;
		SQLiteDatabase database = db.a(null, true);
		database.beginTransaction();
		try {
			for(int i=0; i<list.size(); i++) {
				SwimBean item = (SwimBean)list.get(i);
				update(item);
			}
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			database.endTransaction();
		}
	}
	public List findByDateAndUser(SwimBean bean) {
		return db.a(SwimBean.class, false, "dateId="+p.a((Object) bean.getDateId())+" and userId="+p.a((Object) bean.getUserId()), null, null, null, null);
	}

	public boolean insert(SwimBean bean) {
		bean.setUserId(bean.getUserId());
		return db.a(bean);
	}

	public boolean update(SwimBean bean) {
		bean.setUserId(bean.getUserId());
		return db.a(bean, "dateId="+p.a((Object) bean.getDateId())+" and userId="+p.a((Object) bean.getUserId()));
	}
	/**
	 * Claims a guest row: it matches the dateId with a null userId and sets userId to the current
	 * account, or to "" when signed out.
	 */
	public void updateForGuest(SwimBean bean) {
		bean.setUserId(currentUserId());
		db.a(bean, "dateId="+p.a((Object) bean.getDateId())+" and userId is null");
	}
	public void updateById(SwimBean bean){
		db.a(bean, "id="+bean.getId());
	}
	public boolean exists(SwimBean bean) {
		return db.a(SwimBean.class, "dateId="+p.a((Object) bean.getDateId())+" and userId="+p.a((Object) bean.getUserId()));
	}
}
